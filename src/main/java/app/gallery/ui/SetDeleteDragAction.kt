/*
 * Callable that switches the gallery's drag mode to DELETE if another mode is set.
 */
package app.gallery.ui

import media.viewer.gallery.GalleryActivity
import media.viewer.gallery.GalleryActivity.GalleryDrag

class SetDeleteDragAction(val gallery: GalleryActivity) :
    () -> Unit {
    override fun invoke() {
        if (gallery.dragMode != GalleryDrag.DELETE) {
            gallery.dragMode = GalleryDrag.DELETE
        }
    }
}
