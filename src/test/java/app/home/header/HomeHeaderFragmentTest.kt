package app.home.header

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.download.model.RetryConfig
import app.download.model.Tile
import app.download.model.TileGroup
import app.items.store.ItemStore
import app.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** N8: the cleaner home header starts its apps' scan on its button and shows the size that the scan found. */
@RunWith(RobolectricTestRunner::class)
class HomeHeaderFragmentTest {

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun theButtonScansAndTheHeaderShowsTheJunkFound() {
        val host = StartHost.start("app.home.header.HomeHeaderFragment", maxScreens = 1)[0].activity as FragmentActivity
        val page = host.supportFragmentManager.fragments.filterIsInstance<HomeHeaderFragment>().single()
        // Without storage access the header waits on its empty state
        assertEquals(View.VISIBLE, page.binding.layoutScan.visibility)
        assertEquals(View.GONE, page.binding.layoutResult.visibility)

        // Once allowed, the button starts the scan of the installed apps (type 1), which finishes with nothing found here
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        page.binding.btnAction.performClick()
        val scan = ItemStore.instance.tasks[1]!!
        idleUntil { scan.queue.value?.maxRetries == 102 }
        assertEquals(102, scan.queue.value!!.maxRetries)
        assertEquals(View.VISIBLE, page.binding.layoutScan.visibility)

        // A scan state with junk shows its size on the header
        scan.queue.add(RetryConfig(102, TileGroup(duration = 1_572_864, tiles = mutableListOf(Tile(duration = 1_572_864)))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, page.binding.layoutResult.visibility)
        assertEquals("1.5", page.binding.tvSize.text.toString())
        assertEquals("MB", page.binding.tvUnit.text.toString())
        ItemStore.instance.itemMap.remove(1)
    }
}
