/*
 * Item-checked listener for AppManagerAdapter that ignores every position it receives.
 */
package app.appmanager.frequency

import app.cleanup.appmanager.AppManagerAdapter

class NoOpSelectListener : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {}
}
