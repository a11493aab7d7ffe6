package app.scenes.security

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The security check page (P2): it stops in setupViews at its description's colour, a hidden string; its check steps
 * count the unsafe settings (no screen lock, developer options and USB debugging on) and the progress.
 */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckFragmentTest {
    @Test
    fun pageStopsAtTheHiddenColourAndItsStepsCountTheRisks() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Settings.Global.putInt(activity.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        Settings.Global.putInt(activity.contentResolver, Settings.Global.ADB_ENABLED, 0)
        val page = SecurityCheckFragment()
        val error = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertTrue(error.toString(), error.stackTrace.any { it.className == SecurityCheckFragment::class.java.name && it.methodName == "setupViews" })

        val viewModel = ViewModelProvider(page, SecurityCheckViewModelFactory()).get(SecurityCheckViewModel::class.java)
        val steps = viewModel.prepareTasks().items!!
        runBlocking { steps.forEach { it.action() } }
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(2, viewModel.riskCount.value)
        assertEquals(100f, viewModel.progress.value)
    }
}
