package app.core.events

import app.route.factory.RouteFactoryRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * S7: the lock-screen module's service, got by its route: ARouter's init of it hands the route factory over; its log
 * switch and its ready flag stop at hidden strings (inline XOR over empty arrays).
 */
@RunWith(RobolectricTestRunner::class)
class ModuleInitializerTest {
    @Test
    fun serviceStartsAndStopsAtItsHiddenStrings() {
        val kl = ARouter.getInstance().build("/kls/kl").navigation(RuntimeEnvironment.getApplication()) as KL
        assertTrue(kl is ModuleInitializer)
        assertTrue(RouteFactoryRegistry.routeFactory is RouteFactory)
        // the session's component (CleanHeaderBinding) is no Callback2, so the module gets no config
        assertNull(kl.getConfig())

        // the log switch's key: its loop reads byte 11 of an empty array
        val log = runCatching { kl.setLogEnabled(true) }.exceptionOrNull()
        assertTrue("$log", log is ArrayIndexOutOfBoundsException)
        assertEquals(ModuleInitializer::class.java.name, log!!.stackTrace[0].className)
        assertEquals("setLogEnabled", log.stackTrace[0].methodName)

        // ready is SessionManager's switch; SessionManager's TAG is hidden the same way, so its class does not load
        // (the first load fails with the index error; later loads in the same run are refused)
        val name = SessionManager::class.java.name
        val ready = runCatching { kl.isReady() }.exceptionOrNull()
        val firstLoad = ready is ExceptionInInitializerError && ready.cause is ArrayIndexOutOfBoundsException &&
            ready.cause!!.stackTrace[0].className == name
        val laterLoad = ready is NoClassDefFoundError && ready.message!!.contains(name)
        assertTrue("$ready", firstLoad || laterLoad)
    }
}
