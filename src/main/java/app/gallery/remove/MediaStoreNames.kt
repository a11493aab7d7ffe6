package app.gallery.remove

import app.gallery.media.VideoMediaStore
import app.web.model.MediaFile

/** The videos' media-store address, in the property form MediaRemover reads. */
val VideoMediaStore.videoContentUri: android.net.Uri get() = getVideoContentUri()

/** A photo: its MIME type is an image type. */
fun MediaFile.isImage(): Boolean = mimeType?.startsWith("image/") == true

/** RemoveStatusTask's parts under the names RemoveManager reads: the file, the context, the status callback. */
val RemoveStatusTask.target: Any get() = ref
val RemoveStatusTask.handler: android.content.Context get() = context
val RemoveStatusTask.listener: ((com.vellafen.gallery.bean.GalleryConstants.RemoveStatus) -> Unit)? get() = callback
