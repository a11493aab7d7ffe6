/*
 * Observer for Map<Int, Boolean> LiveData that does nothing with each change.
 */
package app.appmanager.frequency

import androidx.lifecycle.Observer

object MapObserver : Observer<Map<Int, Boolean>> {
    override fun onChanged(t: Map<Int, Boolean>?) {
    }
}
