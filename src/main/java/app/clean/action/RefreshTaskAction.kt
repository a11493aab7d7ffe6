/*
 * A no-argument callback: each time it is invoked, it passes 2 and the fragment's current
 * selectedItems to the shared ItemStore's updateItems.
 */
package app.clean.action

import app.items.store.ItemStore
import com.vellafen.module.tx.TxCleanFragment

class RefreshTaskAction(val fragment: TxCleanFragment) : () -> Unit {

    override fun invoke() {
        ItemStore.getInstance()
            .updateItems(
                2,
                fragment.selectedItems
            )

    }

}
