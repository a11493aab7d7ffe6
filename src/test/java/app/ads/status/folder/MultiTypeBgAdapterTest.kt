package app.ads.status.folder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import cn.umvandroiduq.ptctsalloy.R
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import model.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The gallery picker's grid: a picture cell for each picture, and an ad cell that asks its place's ad (none here). */
@RunWith(RobolectricTestRunner::class)
class MultiTypeBgAdapterTest {
    @Test
    fun gridShowsPictureAndAdCells() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picker = GalleryDialogFragment().show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val picture = Item(1).apply { label = "/sdcard/DCIM/a.jpg" }
        val adCell = Item(2)
        picker.viewModel().images.value = listOf(picture, adCell)
        shadowOf(Looper.getMainLooper()).idle()

        val grid = picker.binding.photoList
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 1920)
        assertEquals(2, grid.childCount)
        assertTrue(grid.getChildAt(0).findViewById<View>(R.id.item_gallery_image) is ImageView)
        // No ad loader is set up (the SDK stand-in), so the place answers ERROR: no host for the cell, and it stays empty.
        assertEquals(0, grid.getChildAt(1).findViewById<ViewGroup>(R.id.container_layout).childCount)
        assertNull(adCell.group)
    }
}
