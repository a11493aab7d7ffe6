/*
 * Handles a click on a select-all control for the notify list, toggling between clearing and
 * selecting every adapter item.
 */
package app.notify.toggle

import android.view.View
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.notify.NotifyContentFragment

class NotifyToggleListener(
    private val fragment: NotifyContentFragment
) : View.OnClickListener {

    // Clears the selection when everything is selected, otherwise selects every item
    override fun onClick(v: View?) {
        val allSelected = fragment.viewModel.allSelected
        if (allSelected) {
            fragment.adapter.selectionState().let { state ->
                state.selectedItems.clear()
                // Clearing the set directly bypasses the adapter, so the listener is notified by
                // hand.
                state.listener.onSelectionChanged()
            }
        } else {
            fragment.adapter.selectAll()
        }
        // Negates the value read before the change, so the next click does the opposite.
        fragment.viewModel.updateAllSelected(!allSelected)
    }
}
