/*
 * Adds or removes a snapshot's items in the media fragment's list, then resets the adapter with
 * the whole list and redraws it.
 */
package app.clean.listeners

import app.config.model.Snapshot

class SelectionUpdateLambda(private val owner: AdLoadingViewModelHolder) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val add = first as Boolean
        val snapshot = second as Snapshot
        val index = (third as Number).toInt()
        val fragment = owner.mediaFragment

        if (add) {
            // Inserts after the given position, so index 3 puts the first item at 4.
            fragment.listItems.addAll(index + 1, snapshot.items)
        } else {
            fragment.listItems.removeAll(snapshot.items)
        }
        fragment.adapter.setItems(fragment.listItems)
        fragment.adapter.notifyDataSetChanged()
        return Unit
    }
}
