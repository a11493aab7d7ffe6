/*
 * Gives each grid position its span count: an item of type 2 takes three spans and everything else
 * takes one.
 */
package app.gallery.dialog.callback

import androidx.recyclerview.widget.GridLayoutManager
import model.Item

class GallerySpanSizeLookup(private val dialogFragment: GalleryDialogFragment) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = dialogFragment.adapter

        val currentAdapter = adapter ?: return 1

        // Before the adapter exists, and for positions past the end of its data, the result falls
        // back to one span.
        val item = currentAdapter.data.getOrNull(position) as Item?

        return when {
            item != null && item.type == 2 -> 3
            else -> 1
        }
    }
}
