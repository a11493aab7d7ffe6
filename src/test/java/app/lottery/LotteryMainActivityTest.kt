package app.lottery

import app.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lottery page opens by its route and stops at its hidden fragment route. */
@RunWith(RobolectricTestRunner::class)
class LotteryMainActivityTest {
    @Test
    fun opensByRouteAndStopsAtTheHiddenFragmentRoute() {
        val screen = StartHost.start("/lottery/main", maxScreens = 1)[0]
        assertEquals(LotteryMainActivity::class.java.name, screen.name)
        assertTrue(screen.end!!, screen.end!!.contains("ARouter::Parameter is invalid"))
    }
}
