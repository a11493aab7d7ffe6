package app.news.popup

import ads.precheck.Scheduler
import app.ads.loader.AdLoader
import app.feed.ItemBaseBinding
import app.router3.KeyConstants
import app.scenes.impl.core.scene.popup.config.SceneConfigManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone-screen pop-up: the host finds it by its number; it counts the tries of the pre-check's task. */
@RunWith(RobolectricTestRunner::class)
class HighlightTipTest {

    @Test
    fun theHostFindsItAndItCountsTheTask() = runBlocking {
        val popup = SceneConfigManager.findConfig(9)!!
        assertTrue(popup is HighlightTip)
        assertEquals(ItemBaseBinding.img_pop_phone_screen, popup.iconResId)
        assertEquals(25, popup.data.priority)
        // No task under its key: it shows as it is
        assertTrue(popup.canShow(null))

        // A task tried four times: its count (3) is written into the text, whose colour is a hidden string: it stops there
        Scheduler.instance.addTask(KeyConstants.MIME_TYPE, AdLoader().apply { retryCount = 4 })
        assertThrows(StringIndexOutOfBoundsException::class.java) { runBlocking { popup.canShow(null) } }
        Unit
    }
}
