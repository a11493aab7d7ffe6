package app.cache.qqclean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lag speed-up scene (C4): its three steps (the app caches' and the installed apps' junk scans, then the
 * finish) each report success. (Its state stops at the hidden highlight colour.) */
@RunWith(RobolectricTestRunner::class)
class CatonSpeedScenesTest {

    @Test
    fun runsItsThreeSteps() {
        val scene = CatonSpeedScenes()
        val steps = scene.task!!.items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })
    }
}
