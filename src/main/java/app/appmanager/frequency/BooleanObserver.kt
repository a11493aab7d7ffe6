package app.appmanager.frequency

import oOOo0.oO0oOo0O.O00O0OO0

object BooleanObserver : O00O0OO0<Boolean> {
    override fun onChanged(t: Boolean?) {}
}
