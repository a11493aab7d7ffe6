/*
 * Casts each emitted value to an image list and passes it, with this observer's key, to the
 * thumbnail view model.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.net.ImageList
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class ThumbnailStateObserver<T>(
    val fragment: ThumbnailFragment,
    val key: String
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        fragment.thumbnailViewModel.buildGroupItems(value as ImageList, key)
    }
}
