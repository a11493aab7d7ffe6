package app.phrase

import app.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The idiom quiz page opens by its route and stops at its hidden fragment route. */
@RunWith(RobolectricTestRunner::class)
class PhraseActivityTest {
    @Test
    fun opensByRouteAndStopsAtTheHiddenFragmentRoute() {
        val screen = StartHost.start("/phrase/main", maxScreens = 1)[0]
        assertEquals(PhraseActivity::class.java.name, screen.name)
        assertTrue(screen.end!!, screen.end!!.contains("ARouter::Parameter is invalid"))
    }
}
