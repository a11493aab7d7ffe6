package it.d.xsc

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.data.AppManager
import app.start.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app manager (C7): its route opens the page, which stops at its hidden title colour; the apps' list stops at FileInfo's hidden UUID. */
@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    @Test
    fun routeOpensThePageThatStopsAtItsHiddenColourAndTheAppListAtTheHiddenUuid() {
        val screen = StartHost.start("/cl/fragment/app_manager", maxScreens = 1).single()
        assertEquals(AppManagerActivity::class.java.name, screen.name)
        // onCreate parses the title's colour, a hidden string: the page stops there
        assertTrue(screen.end!!, screen.end!!.contains("StringIndexOutOfBoundsException"))
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(AppManagerActivity::class.java).create()
        }
        assertTrue(error.stackTrace.any { it.className == AppManagerActivity::class.java.name && it.methodName == "onCreate" })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.notes"; sourceDir = "/data/app/notes.apk" }
        })
        assertThrows(IllegalArgumentException::class.java) { AppManager.init(app) }
    }
}
