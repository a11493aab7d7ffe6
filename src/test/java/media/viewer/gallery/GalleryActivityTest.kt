package media.viewer.gallery

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore.Images.Media
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The gallery browser lists the media store's photos in both lists; a thumbnail click or an album pick makes its photo current. */
@RunWith(RobolectricTestRunner::class)
class GalleryActivityTest {
    private fun openWithThreePhotos(): GalleryActivity {
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("a", "b", "c")) {
            app.contentResolver.insert(Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(Media.DISPLAY_NAME, "$name.jpg"); put(Media.MIME_TYPE, "image/jpeg"); put(Media.RELATIVE_PATH, "DCIM/")
            })
        }
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.selectedItems.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return activity
    }

    @Test
    fun listsThePhotosAndSelectsTheClickedThumbnail() {
        val activity = openWithThreePhotos()
        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), activity.selectedItems.map { it.title })
        assertEquals(3, activity.thumbAdapter.itemCount)
        assertEquals("1/3", activity.binding.titleText.text.toString())
        val strip = activity.binding.linkedRecyclerView
        strip.measure(0, 0); strip.layout(0, 0, 1080, 200)
        strip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, GalleryActivity.getLayoutManager(activity).currentPosition)
        assertEquals("3/3", activity.binding.titleText.text.toString())
    }

    @Test
    fun thePhotoPickedInTheAlbumBecomesCurrent() {
        val activity = openWithThreePhotos()
        activity.binding.albumButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.albumDialog!!.requireView().findViewById<RecyclerView>(R.id.album_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 1000)
        assertEquals("c.jpg", (list.findViewHolderForAdapterPosition(2)!!.itemView as TextView).text.toString())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("3/3", activity.binding.titleText.text.toString())
    }
}
