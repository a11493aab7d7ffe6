package app.news.popup

import app.feed.ItemBaseBinding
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
        for (step in steps) assertTrue(step.block())
        // no background app runs under the test, so the first step stopped none
        assertSame(popup.data, popup.menuItem)
        assertEquals("0", popup.menuItem.tooltip.toString())
    }
}
