package app.flow.ad.fragment

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The unlock page: making it runs its class's inline-decoded string, a hidden string (empty array); the page stops there. */
@RunWith(RobolectricTestRunner::class)
class UnlockFragmentTest {
    @Test
    fun unlockPageStopsAtItsHiddenString() {
        val stop = runCatching { UnlockFragment.create("unlock_place") { } }.exceptionOrNull()
        assertTrue(stop is ExceptionInInitializerError && stop.cause is ArrayIndexOutOfBoundsException)
    }
}
