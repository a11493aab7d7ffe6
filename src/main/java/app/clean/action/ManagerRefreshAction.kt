/*
 * Each invocation reads the fragment's selectedItems at call time and passes them to the shared
 * ItemStore with the fixed argument 4.
 */
package app.clean.action

import app.items.store.ItemStore
import com.vellafen.module.tx.TxCleanFragment

class ManagerRefreshAction(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        ItemStore.getInstance().updateItems(
            4,
            fragment.selectedItems
        )
    }

}
