package app.appmanager.frequency

import androidx.lifecycle.Observer as O00O0OO0

object BooleanObserver : O00O0OO0<Boolean> {
    override fun onChanged(t: Boolean?) {}
}
