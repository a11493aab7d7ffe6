package gallery.removal

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.provider.MediaStore
import app.download.model.Track
import app.web.model.MediaFile
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C1's deletion queue: the chosen tracks' media files go, one by one, to the removing job. */
@RunWith(RobolectricTestRunner::class)
class RemoveManagerTest {

    @Test
    fun chosenMediaIsRemovedAndTracksWithoutOneAreSkipped() {
        val app = RuntimeEnvironment.getApplication()
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(5, 6)) }
        val row = app.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Video.Media.DISPLAY_NAME, video.name) })!!
        val media = MediaFile(id = ContentUris.parseId(row), url = video.absolutePath, mimeType = "video/mp4")
        val manager = RemoveManager()
        // The removing job stops at the recycle bin's hidden SQL, after the media-store row is deleted.
        val stop = runCatching { manager.enqueue(app, listOf(Track(title = "no file"), Track(reminder = media)), { }) }.exceptionOrNull()
        assertEquals(media.id, ContentUris.parseId(shadowOf(app.contentResolver).deletedUris.single()))
        assertEquals(media, manager.current!!.item)
        assertTrue(manager.queue.isEmpty())
        assertEquals("There is no table with name ", stop!!.message)
    }

    /** The system's answer to a delete request goes to the waiting removal: granted with RESULT_OK, refused otherwise. */
    @Test
    fun deleteRequestAnswerReachesTheWaitingRemoval() {
        val manager = RemoveManager()
        val answers = ArrayList<Boolean>()
        manager.current = RemoveManager.RemoveTask(MediaFile(id = 1L), { answers += it })
        manager.onActivityResult(100, Activity.RESULT_OK)
        manager.onActivityResult(100, Activity.RESULT_CANCELED)
        manager.onActivityResult(7, Activity.RESULT_OK)
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun aRemovalUnderWayTakesNewTasksAfterItsOwn() {
        val manager = RemoveManager()
        val waiting = RemoveManager.RemoveTask(MediaFile(id = 1L))
        manager.current = waiting
        runCatching { manager.enqueue(RuntimeEnvironment.getApplication(), listOf(Track(reminder = MediaFile(id = 2L, url = "/clip.mp4", mimeType = "video/mp4"))), { }) }
        assertTrue(manager.current === waiting)
        assertEquals(listOf(2L), manager.queue.map { it.item.id })
    }
}
