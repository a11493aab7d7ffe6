/*
 * Bundles a media file, stored as Any in ref, with a Context and an optional callback that
 * receives a RemoveStatus.
 */
package app.gallery.remove

import android.content.Context
import app.web.model.MediaFile
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

class RemoveStatusTask(mediaFile: MediaFile, val context: Context, var callback: ((RemoveStatus) -> Unit)?) {
    var ref: Any = mediaFile
}
