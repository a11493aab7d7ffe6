package app.news.popup

import app.feed.ItemBaseBinding
import app.process.ProcessUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The "stop background apps" pop-up: its steps run and its entry reports how many apps were stopped. */
@RunWith(RobolectricTestRunner::class)
class NewsPopTaskTest {

    @Test
    fun stepsRunAndTheEntryTellsTheCount() = runBlocking {
        val popup = NewsPopTask()
        assertTrue(popup.canShow(null))
        assertEquals(ItemBaseBinding.news_tp_pop_yxsdbm, popup.iconResId)
        assertEquals(7, popup.data.selectedIndex)

        val steps = popup.currentSection()!!.items!!
        assertEquals(3, steps.size)
        // the first step stops the user apps' background processes and writes their number into the entry
        val stopped = ProcessUtils.killBackgroundApps()
        for (step in steps) assertTrue(step.block())
        assertSame(popup.data, popup.menuItem)
        assertEquals("$stopped", popup.menuItem.tooltip.toString())
    }
}
