package app.news.popup

import android.graphics.drawable.BitmapDrawable
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The battery pop-up in the news tab's form: its picture shows, its entry is numbered and its two steps run. */
@RunWith(RobolectricTestRunner::class)
class NewsTabPageTest {

    @Test
    fun pictureEntryAndSteps() = runBlocking {
        val popup = NewsTabPage()
        val context = RuntimeEnvironment.getApplication()
        assertTrue(context.getDrawable(popup.iconResId) is BitmapDrawable)
        assertEquals(17, popup.data.selectedIndex)
        assertTrue(popup.data.result)
        val steps = popup.currentSection()!!.items!!
        assertEquals(2, steps.size)
        for (step in steps) assertTrue(step.block())
        assertEquals(1, popup.type)
    }
}
