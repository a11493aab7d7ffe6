package app.scenes.tools.menu

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.tools.data.model.ToolItem
import app.torch.Flashlight
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tools grid's view model (C8): the tools and their icons, and the torch tool. */
@RunWith(RobolectricTestRunner::class)
class ToolsMenuTest {
    private val viewModel = ToolFactory().create(ToolsViewModel::class.java).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun loadsEightToolsWithTheirIcons() {
        val items = viewModel.tools.value!!.items
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(R.drawable.cleanup_icon_tools_flashlight_open, items[4].flags)
        assertEquals(R.drawable.cleanup_icon_tools_album, items[7].flags)
    }

    @Test
    fun torchToolStopsAtTheHiddenCameraServiceAndShowsTheFailureDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel.handleToolClick(activity, ToolItem(511))
        assertFalse(Flashlight.torchEnabled)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
