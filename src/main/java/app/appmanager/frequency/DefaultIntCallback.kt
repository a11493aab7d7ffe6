/*
 * Item-checked listener that ignores every callback, whatever the position.
 */
package app.appmanager.frequency

import app.cleanup.appmanager.AppManagerAdapter

class DefaultIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
