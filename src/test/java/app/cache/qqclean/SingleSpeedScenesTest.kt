package app.cache.qqclean

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signal speed-up scene (C4): it keeps itself and scene 4 out of its recommendations, and its three
 * steps each report success. */
@RunWith(RobolectricTestRunner::class)
class SingleSpeedScenesTest {

    @Test
    fun excludesItselfAndRunsItsThreeSteps() {
        val scene = SingleSpeedScenes()
        assertTrue(scene.getExcludedIds().containsAll(listOf(26, 4)))
        val steps = scene.task!!.items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.action() } })
    }
}
