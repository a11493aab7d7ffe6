/*
 * Check listener whose onItemChecked ignores every position.
 */
package app.appmanager.frequency

import app.cleanup.appmanager.AppManagerAdapter

class NoOpIndexListener2 : AppManagerAdapter.OnItemCheckedListener {
    override fun onItemChecked(position: Int) {

    }

}
