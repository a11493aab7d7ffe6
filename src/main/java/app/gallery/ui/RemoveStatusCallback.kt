package app.gallery.ui

import app.storage.ScopeHelper
import app.web.model.MediaFile
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import gallery.main.page.GalleryActivity

class RemoveStatusCallback(
    val gallery: GalleryActivity,
    val item: MediaFile
) : (Any) -> Any {

    override fun invoke(param: Any): Any {
        // Dispatch on the position of the status constant
        when ((param as RemoveStatus).ordinal) {
            0 -> {
                if (gallery.selectedItems.contains(item)) {
                    ScopeHelper.launch(RemoveItemCoroutine(gallery, item, null))
                }
            }

            1 -> {
                gallery.clickCallback = ClickCallback(this)
            }
        }
        return Unit
    }
}
