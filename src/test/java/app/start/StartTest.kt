package app.start

import com.dn.vi.app.base.app.BaseApplication
import app.ad.startup.AdSdkInitializer
import app.platform.vendor.init.core.SdkConfigNotifier
import app.main.MainActivity
import app.ads.core.loader.impl.AdProvider
import app.ads.impl.loader.AdLoader
import app.diagnostics.util.AppProxy
import android.os.Looper
import com.vellafen.openlib.ui.SimpleStartupActivity
import core.app.state.session.store.SessionHolder
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.work.WorkManager
import com.dn.vi.openapi.time.work.ServerTimeWorker
import com.mc.cpyr.lib_common.http.NetworkUpdate
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the Application's callbacks, the launcher that the manifest names, the launch-ad screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun applicationRunsTheManifestsCallbacksByPriority() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertEquals(app.callbacks.sortedByDescending { it.getPriority() }, app.callbacks)
        assertNotNull(SessionHolder.getInstance().sessionSetter) // set by AppInitCallback.onCreate
        assertTrue(SdkConfigNotifier.listeners.any { it is AdSdkInitializer.ConfigListener }) // by InitAppCallback
    }

    @Test
    fun applicationSetsUpTheIdsAndTheFirstRunsOfTheBackgroundWork() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf("app-id", "project-id", "lsn"), listOf(AppProxy.appId, AppProxy.projectId, AppProxy.lsn)) // the manifest's
        for (work in listOf(AppAliveWork::class, SdkConfigDogWork::class, SdkMMCWork::class, NetworkUpdate::class, ServerTimeWorker::class)) {
            assertTrue(work.java.name, WorkManager.getInstance(app).getWorkInfosByTag(work.java.name).get().isNotEmpty())
        }
    }

    @Test
    fun readyFlagRunsTheManifestsStartupInitializers() {
        StartHost.installProviders() // androidx.startup's InitializationProvider, as the app starts
        AppProxy.runPending() // what the launcher's StartupCheckTask reaches after the hidden config address
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdProvider.instance.value is AdLoader) // set by AdInitializer, through InitializationProvider
    }

    @Test
    fun launcherRunsItsStartCheckUpToTheHiddenConfigAddress() {
        val screens = StartHost.start(null)
        assertEquals(listOf(SimpleStartupActivity::class.java.name), screens.map { it.name })
        // StartupCheckTask reads the online config, whose base URL is a hidden string (decoder key 35)
        assertTrue(screens[0].end!!, screens[0].end!!.contains("app.online.config.SessionManager.decodeSessionString"))
    }

    @Test
    fun launchAdScreenTimesOutToTheMainScreen() {
        val screens = StartHost.start(SimpleStartupActivity.NEXT, maxScreens = 2)
        assertTrue(screens[0].activity!!.isFinishing)
        assertEquals(MainActivity::class.java.name, screens[1].name)
    }
}
