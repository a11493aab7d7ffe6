package com.vellafen.sceneslib.ui.junkDetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.crypto.StringCipher
import app.download.model.Tile
import app.download.model.Track
import app.junk.detail.ChildCheckListener
import app.start.StartHost
import app.toolkit.common.util.core.store.FileDeleter
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C5: the junk detail screen lists the scanned junk that the scan hands over, sizes it, and deletes the chosen files. */
@RunWith(RobolectricTestRunner::class)
class JunkDetailTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private val log = File(dir, "a.log").apply { writeBytes(ByteArray(100)) }
    private val tmp = File(dir, "b.tmp").apply { writeBytes(ByteArray(50)) }

    private fun open(): JunkDetailFragment {
        val tracks = listOf(
            Track(artist = "app", genre = log.path, dateAdded = 100, sortOrder = 1),
            Track(artist = "app", genre = tmp.path, dateAdded = 50, sortOrder = 1)
        )
        // The scan's result, handed over under the screen's own key.
        FileDeleter.instance.put(StringCipher.decode(byteArrayOf(), 81), mutableListOf(Tile(title = "app", tracks = tracks)))
        val host = StartHost.start("/scene/fragment/junk_detail", maxScreens = 1)[0].activity as FragmentActivity
        return host.supportFragmentManager.fragments.single() as JunkDetailFragment
    }

    @Test
    fun chosenJunkIsSizedAndDeleted() {
        val fragment = open()
        val viewModel = JunkDetailFragment.getJunkViewModel(fragment)
        assertEquals(150L, viewModel.groups.single().timestamp)
        assertEquals("150B", fragment.binding.confirmButton.text.toString())
        fragment.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(log.exists())
        assertFalse(tmp.exists())
        assertTrue(viewModel.groups.isEmpty())
    }

    @Test
    fun uncheckedGroupKeepsItsFiles() {
        val fragment = open()
        val viewModel = JunkDetailFragment.getJunkViewModel(fragment)
        val group = viewModel.groups.single()
        val check = View(fragment.requireContext()).apply { id = R.id.item_check_iv }
        ChildCheckListener(fragment).onItemClick(check, 0, group)
        assertEquals(0L, viewModel.sizeLiveData.value)
        viewModel.delete(fragment.requireContext())
        assertTrue(log.exists() && tmp.exists())
    }
}
