/*
 * Replaces the recycled gallery's full item list with each emitted list, then asks the activity to
 * refresh its display.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import app.db.entity.ItemEntity
import app.gallery.recycled.RecycledGalleryActivity

class ListObserver<T>(
    private val adapter: RecycledGalleryActivity,
) : Observer<List<ItemEntity>> {
    override fun onChanged(t: List<ItemEntity>) {
        adapter.allItems.clear()
        adapter.allItems.addAll(t)
        adapter.refreshItems()
    }
}
