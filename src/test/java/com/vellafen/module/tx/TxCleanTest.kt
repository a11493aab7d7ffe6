package com.vellafen.module.tx

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.clean.action.CleanListObserver
import com.alibaba.android.arouter.exception.HandlerException
import app.clean.junk.header.ItemCheckListener
import app.download.model.RetryConfig
import app.download.model.Tile
import app.download.model.TileGroup
import app.download.model.Track
import app.items.store.ItemStore
import app.packages.scan.DocumentDeleter
import app.scan.base.ScanProvider
import app.start.StartHost
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import io.reactivex.rxjava3.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** C3: the WeChat cleaning page lists the junk its scan finds, sizes the chosen kinds and cleans their files. */
@RunWith(RobolectricTestRunner::class)
class TxCleanTest {
    private val dir = RuntimeEnvironment.getApplication().filesDir
    private val cache = File(dir, "cache.dat").apply { writeBytes(ByteArray(1500000)) }
    private val temp = File(dir, "temp.dat").apply { writeBytes(ByteArray(600000)) }

    /** The WeChat folders' scan, here over the two files: one junk tile (type 1) of two kinds. */
    private class FolderScan(private val files: List<Pair<File, Int>>) : ScanProvider() {
        override fun load(notifier: Consumer<Tile>): Boolean {
            val tracks = files.map { (file, kind) -> Track(genre = file.path, trackNumber = kind, dateAdded = file.length()) }
            notifier.accept(Tile(type = 1, duration = tracks.sumOf { it.dateAdded }, tracks = tracks))
            return true
        }

        override fun delete(t: Tile) = false
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun chosenJunkIsCleanedAfterTheScene() {
        val host = StartHost.start("com.vellafen.module.tx.TxCleanFragment", maxScreens = 1)[0].activity as FragmentActivity
        val page = host.supportFragmentManager.fragments.filterIsInstance<TxCleanFragment>().single()
        val card = TxCleanFragment.getCleanupController(page)
        // The WeChat scan's deleter, as the scan registers it, and its finished state handed to the page's list
        val scan = DocumentDeleter(DocumentDeleter.DeleterBuilder().setBatchSize(2).setItems(listOf(FolderScan(listOf(cache to 1, temp to 4)))))
        ItemStore.instance.itemMap[2] = scan
        val found = TileGroup(duration = 0, tiles = ArrayList())
        FolderScan(listOf(cache to 1, temp to 4)).load(Consumer { found.tiles!!.add(it); found.duration += it.duration })
        CleanListObserver<RetryConfig>(page).onChanged(RetryConfig(102, found))
        assertEquals(listOf(1500000L, 600000L), card.items.map { it.size })
        assertEquals(View.VISIBLE, card.binding.layout.visibility)

        // Choose the first kind: the selection's size follows, and its details open
        assertFalse(card.binding.detailView.isEnabled)
        ItemCheckListener(card).onItemClick(card.view, 0, card.items[0])
        assertEquals(1500000L, page.getViewModel4().state.startMillis)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(card.binding.detailView.isEnabled)

        // The clean button puts the WeChat cleaning scene and starts it: the scene first asks for storage access, whose page's
        // route is hidden (it stops there); the scene's finishing run then cleans the chosen files
        assertThrows(HandlerException::class.java) { card.binding.actionText.performClick() }
        assertEquals(listOf(cache.path), page.selectedItems.map { it.path })
        ScenesManager.instance.findScene(100)!!.getState().items!!.invoke()
        idleUntil { !cache.exists() }
        ItemStore.instance.itemMap.remove(2)
        assertFalse(cache.exists())
        assertTrue(temp.exists())
    }
}
