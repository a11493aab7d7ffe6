package app.gallery.remove

import android.media.MediaScannerConnection
import app.db.entity.ItemEntity
import app.gallery.task.Task
import app.gallery.viewmodel.MediaRepository
import app.storage.AppContext
import com.vellafen.gallery.datebase.GalleryDataBase
import core.gallery.recycle.task.RecycleTask
import java.io.File

/**
 * Restores an item of the recycle bin: its file (the title) goes back to its place (the path), the media
 * store scans it again, and its bin entry is deleted.
 */
class MediaScanTask(var holder: Task.TaskHolder) : RecycleTask {

    constructor(params: RecycleTask.Params) : this(Task.TaskHolder(params.source))

    override fun run(): Boolean {
        val item = holder.value as? ItemEntity ?: return true
        val binFile = File(item.title ?: return true)
        val target = File(item.path ?: return true)
        if (binFile.exists()) {
            target.parentFile?.mkdirs()
            if (!binFile.renameTo(target)) {
                binFile.copyTo(target, overwrite = true)
                binFile.delete()
            }
            MediaScannerConnection.scanFile(AppContext.context, arrayOf(target.path), null, null)
        }
        MediaRepository(GalleryDataBase.database.value.galleryDao()).delete(item)
        return true
    }
}
