/*
 * Mirrors each emitted list into the gallery's mediaList, then hands it to both adapters and fully
 * redraws both.
 */
package app.gallery.ui

import androidx.lifecycle.Observer
import media.viewer.gallery.GalleryActivity

class ListChangeObserver<T>(val gallery: GalleryActivity) : Observer<List<T>> {
    override fun onChanged(list_: List<T>) {
        gallery.mediaList.clear()
        gallery.mediaList.addAll(list_)
        // Runs after mediaList is refilled and before the adapters receive it.
        gallery.onListUpdated()
        gallery.previewAdapter.setItems(gallery.mediaList)
        gallery.thumbAdapter.setItems(gallery.mediaList)
        gallery.previewAdapter.notifyDataSetChanged()
        gallery.thumbAdapter.notifyDataSetChanged()
    }
}
