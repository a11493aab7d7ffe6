/*
 * Observes an Int id and refreshes that item in the DocumentSortFragment only while the id is
 * selected; a null or non-Int value makes the cast throw.
 */
package app.clean.listeners

import androidx.lifecycle.Observer

class SelectedIdObserver(val owner: DocumentSortFragment): Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as Int
        val selected = owner.selectedIds.contains(data)

        if (selected) {
            owner.updateItems(data)
        }
    }
}
