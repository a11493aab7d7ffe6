package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import app.model.RankedItem
import app.start.StartHost
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The red-envelope test (P2): its route opens the page, which stops in bindListeners at its title colour, a hidden
 * string; the apps' hosts are hidden too, so the test of a host runs here against one on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeTestFragmentTest {
    @Test
    fun pageStopsAtItsHiddenColourAndTheTestTimesAHost() {
        val error = assertThrows(RuntimeException::class.java) { StartHost.start("/redPack/fragment/envelope_test", maxScreens = 1) }
        assertTrue(error.toString(), error.stackTrace.any { it.className == EnvelopeTestFragment::class.java.name && it.methodName == "bindListeners" })

        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val viewModel = EnvelopeTestViewModel()
            val items = mutableListOf(RankedItem(1, "app", "127.0.0.1:${server.localPort}", -1), RankedItem(2, "none", "", -1))
            viewModel.taskCount = items.size
            items.indices.forEach { viewModel.startTest(items, it) }
            val deadline = System.currentTimeMillis() + 10_000
            while (viewModel.progress.value != 100 && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(100, viewModel.progress.value)
            val tested = viewModel.itemList.value!!
            assertTrue(tested.all { it.status == 2 })
            assertTrue(tested[0].result >= 0)
            assertEquals(-1, tested[1].result)
        }
    }

    /** The landing header sorts the hosts by priority, the unranked (negative) ones after the rest, each side in order. */
    @Test
    fun hostsSortByPriorityWithTheUnrankedLast() {
        val sorted = listOf(-2, 5, -3, 1).map { RankedItem(it, "app", "", it) }.sorted()
        assertEquals(listOf(1, 5, -3, -2), sorted.map { it.priority })
    }
}
