/*
 * Observer for Boolean LiveData values that ignores every change it receives.
 */
package app.appmanager.frequency

import androidx.lifecycle.Observer

object BooleanObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {}
}
