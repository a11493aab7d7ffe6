package app.news.popup

import app.shortcut.db.ShortcutItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files

/** The apk pop-up: it shows once three apk files are found, and its clean step deletes them. */
@RunWith(RobolectricTestRunner::class)
class TipFlowTest {

    @Test
    fun showsForThreeApksAndItsCleanStepDeletesThem() = runBlocking {
        val dir = Files.createTempDirectory("apks").toFile()
        val files = (1..3).map { i -> dir.resolve("app$i.apk").apply { writeBytes(ByteArray(100 * i)) } }
        val popup = TipFlow()
        assertFalse(popup.canShow(null))

        popup.tips.set(files.map { ShortcutItem("App", "p.app", it.path, 0L, null, it.length(), "") })
        assertTrue(popup.canShow(null))
        assertEquals(3, popup.currentSection()!!.items!!.size)

        // the clean step deletes every apk found, then stops where its result's colour is a hidden string
        runCatching { SummaryNotifier(popup).run() }
        assertTrue(files.none { it.exists() })
        assertNull(popup.getTips())
    }
}
