/*
 * Item-checked listener whose callback does nothing for any position.
 */
package app.appmanager.frequency

import app.cleanup.appmanager.AppManagerAdapter

class FallbackIntCallback : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {
    }
}
