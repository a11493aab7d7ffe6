package recycled.worker

import app.db.entity.ItemEntity
import app.gallery.task.TaskQueue
import com.app.gallery.worker.RecycledWorker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The recycle bin's cleaner: a binned folder is deleted with what it holds, then its bin row (whose DAO SQL is hidden). */
@RunWith(RobolectricTestRunner::class)
class RecycledFileHandlerTest {
    @Test
    fun binnedFolderIsDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val folder = File(app.filesDir, "trip").apply { mkdirs() }
        File(folder, "a.jpg").writeBytes(byteArrayOf(1, 2))
        val item = ItemEntity(3L, "trip", 0L, folder.absolutePath, 0L)
        var stop: Throwable? = null
        // Room refuses the main thread: the bin's queue runs its jobs off it
        Thread { stop = runCatching { TaskQueue().enqueue(RecycledFileHandler(RecycledWorker.TaskHolder(item))) }.exceptionOrNull() }
            .apply { start(); join() }
        assertFalse(folder.exists())
        assertEquals("There is no table with name ", stop?.message)
    }
}
