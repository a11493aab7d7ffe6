package app.gallery.remove

import android.content.ContentUris
import android.content.ContentValues
import android.provider.MediaStore
import app.gallery.media.VideoMediaStore
import app.gallery.task.Task
import app.gallery.task.TaskQueue
import app.web.model.MediaFile
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recycle bin: a removed photo is copied to the bin, its media-store row deleted (a photo's from the images, a video's from the videos), and it is written to the gallery database (whose SQL is hidden). */
@RunWith(RobolectricTestRunner::class)
class MediaRemoverTest {

    @Test
    fun removedPhotoGoesToTheBin() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "holiday.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val row = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, photo.name) })!!
        // MediaFile's video check is "contains" a hidden string (""), true for any mime type: a photo without one is told from a video.
        val media = MediaFile(id = ContentUris.parseId(row), title = "holiday", url = photo.absolutePath, mimeType = null)
        val statuses = ArrayList<RemoveStatus>()
        val remover = MediaRemover(Task.TaskHolder(media), app) { statuses += it }
        // The bin's table name is in its DAO's hidden SQL: writing the bin's entry stops there.
        val stop = runCatching { TaskQueue().enqueue(remover) }.exceptionOrNull()
        // The bin's folder separator is a hidden string: the copy sits at the cache path + the file's name.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), File(app.cacheDir.absolutePath + "holiday.jpg").readBytes())
        assertEquals(row, shadowOf(app.contentResolver).deletedUris.single())
        assertEquals("There is no table with name ", stop!!.message)
        assertTrue(statuses.isEmpty())
    }

    @Test
    fun removedVideosRowIsDeletedFromTheVideos() {
        val app = RuntimeEnvironment.getApplication()
        val clip = File(app.filesDir, "clip.mp4").apply { writeBytes(byteArrayOf(5)) }
        val media = MediaFile(id = 5L, title = "clip", url = clip.absolutePath, mimeType = "video/mp4")
        runCatching { TaskQueue().enqueue(MediaRemover(Task.TaskHolder(media), app) { }) }
        assertEquals(ContentUris.withAppendedId(VideoMediaStore().videoContentUri, 5L), shadowOf(app.contentResolver).deletedUris.single())
    }

    /** A file that can't be read is not copied, so nothing is removed. */
    @Test
    fun missingFileIsNotRemoved() {
        val app = RuntimeEnvironment.getApplication()
        val media = MediaFile(id = 8L, url = File(app.filesDir, "gone.jpg").absolutePath, mimeType = "image/jpeg")
        MediaRemover(Task.TaskHolder(media), app, null).run()
        assertTrue(shadowOf(app.contentResolver).deletedUris.isEmpty())
    }
}
