package app.gallery.recycled

import android.os.Looper
import app.db.entity.ItemEntity
import app.gallery.ui.ItemSelectionBinder
import app.gallery.ui.databinding.ActivityRecycledBinding
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The recycle bin (/gallery/recycled): a picture checked in the bin is restored to its place. */
@RunWith(RobolectricTestRunner::class)
class RecycledGalleryActivityTest {
    @Test
    fun aCheckedPictureComesBackToItsPlace() {
        val app = RuntimeEnvironment.getApplication()
        val bin = File(app.cacheDir, "bin/a.jpg").apply { parentFile!!.mkdirs(); writeText("photo") }
        val place = File(app.filesDir, "DCIM/a.jpg")
        ARouter.getInstance().build("/gallery/recycled").navigation(app)
        val activity = Robolectric.buildActivity(RecycledGalleryActivity::class.java, shadowOf(app).nextStartedActivity).create().start().get()
        val binding = activity.binding as ActivityRecycledBinding
        assertEquals(2, binding.tabLayout.tabCount)
        // A cell's check box puts the item in the selection. The tabs' keys and the video suffix are hidden strings (""),
        // so the item counts as a video and the photo tab as empty: the buttons stay disabled, and the test clicks restore itself.
        ItemSelectionBinder().onItemClick(binding.root, 0, ItemEntity(1, bin.path, 0L, place.path, 0L))
        assertEquals(listOf(place.path), activity.getVisibleItems().map { it.path })
        assertEquals(0.5f, binding.tvRestore.alpha)
        binding.tvRestore.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (!place.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("photo", place.readText())
        assertFalse(bin.exists())
        assertTrue(activity.getLoadingDialog().isShowing)
    }
}
