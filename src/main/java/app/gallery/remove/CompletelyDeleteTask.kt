/*
 * Deletes one gallery item on an IO coroutine: first the file named by its title, then its
 * database row through a MediaRepository.
 */
package app.gallery.remove

import app.base.storage.file.util.ops.FileDeleter
import app.db.entity.ItemEntity
import app.gallery.task.Task
import app.gallery.viewmodel.MediaRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletelyDeleteTask(var holder: Task.TaskHolder) : Task {

    override fun run(): Boolean {
        // Any other holder value is skipped and still returns true.
        val item = holder.value as? ItemEntity ?: return true
        GlobalScope.launch(Dispatchers.IO) {
            // The row is removed only when FileDeleter.delete returns true.
            if (FileDeleter.delete(item.title)) {
                val dao = GalleryDataBase.database.value.galleryDao()
                val repository = MediaRepository(dao)
                repository.delete(item)
            }
        }
        // Returns before the background deletion finishes.
        return true
    }

}
