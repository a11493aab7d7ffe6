/*
 * Expands or collapses a snapshot's items in the host's display list. The adapter then receives
 * the whole list and redraws it.
 */
package app.clean.listeners

import app.config.model.Snapshot

class ItemListUpdater(private val host: FileOpenFragment) : (Boolean, Snapshot, Int) -> Unit {

    override fun invoke(isSelected: Boolean, payload: Snapshot, position: Int) {

        val selfRef = host.outer
        if (isSelected) {
            // Inserts the items right below the row; for example, position 3 puts the first item
            // at index 4.
            selfRef.displayItems.addAll(position + 1, payload.items)
        } else {
            // Removes every element equal to any of the snapshot's items.
            selfRef.displayItems.removeAll(payload.items)
        }
        selfRef.getAdapter().submitItems(selfRef.displayItems)
        selfRef.getAdapter().notifyDataSetChanged()
    }
}
