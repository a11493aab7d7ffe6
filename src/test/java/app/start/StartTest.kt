package app.start

import com.dn.vi.app.base.app.BaseApplication
import com.vellafen.openlib.ui.SimpleStartupActivity
import core.app.state.session.store.SessionHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start, from the launcher that the manifest names to the screen after it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationRunsTheManifestsCallbacksByPriority() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertEquals(app.callbacks.sortedByDescending { it.getPriority() }, app.callbacks)
        assertNotNull(SessionHolder.getInstance().sessionSetter) // set by AppInitCallback.onCreate
    }

    @Test
    fun launcherLeadsToTheLaunchAdScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        val screens = StartHost.start(null, maxScreens = 2)
        assertEquals(SimpleStartupActivity::class.java.name, screens[0].name)
        assertTrue(screens[0].activity!!.isFinishing)
        assertEquals(SimpleStartupActivity.NEXT, screens[1].name)
    }
}
