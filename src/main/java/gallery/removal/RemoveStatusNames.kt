package gallery.removal

import android.content.Context
import app.gallery.remove.RemoveStatusTask
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

// A removal's parts as the queue hands them to the removing job: the media file, the context, the status callback.
val RemoveStatusTask.target: Any get() = ref
val RemoveStatusTask.handler: Context get() = context
val RemoveStatusTask.listener: ((RemoveStatus) -> Unit)? get() = callback
