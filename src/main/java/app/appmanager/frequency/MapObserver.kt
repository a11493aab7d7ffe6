package app.appmanager.frequency

import androidx.lifecycle.Observer as O00O0OO0

object MapObserver : O00O0OO0<Map<Int, Boolean>> {
    override fun onChanged(t: Map<Int, Boolean>?) {
    }
}
