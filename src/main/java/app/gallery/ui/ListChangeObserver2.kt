/*
 * Observer that copies each new list into the fragment's selectedItems and refreshes its adapter
 * and empty-state views.
 */
package app.gallery.ui

import android.view.View
import androidx.lifecycle.Observer

class ListChangeObserver2<T>(private val owner: RecycledPreviewFragment) : Observer<List<T>> {
    override fun onChanged(value: List<T>) {
        // Clearing before adding replaces the old contents instead of appending to them.
        owner.selectedItems.clear()
        owner.selectedItems.addAll(value)
        // An empty list shows emptyLayout and hides the other three views; a non-empty list
        // inverts all four.
        if (owner.selectedItems.isEmpty()) {
            owner.getBinding().emptyLayout.visibility = View.VISIBLE
            owner.getBinding().emptyView.visibility = View.GONE
            owner.getBinding().emptyImage.visibility = View.GONE
            owner.getBinding().emptyText.visibility = View.GONE
        } else {
            owner.getBinding().emptyLayout.visibility = View.GONE
            owner.getBinding().emptyView.visibility = View.VISIBLE
            owner.getBinding().emptyImage.visibility = View.VISIBLE
            owner.getBinding().emptyText.visibility = View.VISIBLE
        }
        owner.adapter.setData(owner.selectedItems)
        // A full refresh is needed because setData does not report which rows changed.
        owner.adapter.notifyDataSetChanged()
    }
}
