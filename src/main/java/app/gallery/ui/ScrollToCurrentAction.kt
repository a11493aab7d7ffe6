package app.gallery.ui

import app.gallery.viewer.GalleryActivity

/**
 * Callback that, when invoked, scrolls the target's gallery to the target's item.
 */
class ScrollToCurrentAction(private val target: RemoveStatusCallback) : () -> Unit {

    override fun invoke() {
        GalleryActivity.scrollToItem(target.gallery, target.item)
    }
}
