/*
 * Casts each emitted value to an image list and passes it, with this observer's key, to the parent
 * view model.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.net.ImageList

class BgStateObserver<T>(val fragment: ChangeBgTabFragment, val key: String) :
    Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        fragment.parentViewModel.buildGroupItems(value as ImageList, key)
    }
}
