package app.appmanager.frequency

import oOOo0.oO0oOo0O.O00O0OO0

object MapObserver : O00O0OO0<Map<Int, Boolean>> {
    override fun onChanged(t: Map<Int, Boolean>?) {
    }
}
