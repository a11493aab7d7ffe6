package app.scenes.cooldown

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cooling page (P2): it reads the battery's temperature for its task list, then stops at its tip's colour, a hidden string. */
@RunWith(RobolectricTestRunner::class)
class CoolDownFragmentTest {
    @Test
    fun pageReadsTheTemperatureAndStopsAtTheHiddenColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        activity.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415))
        val error = assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, CoolDownFragment()).commitNow()
        }
        assertTrue(error.stackTrace.any { it.className == CoolDownFragment::class.java.name && it.methodName == "bindListeners" })
        shadowOf(Looper.getMainLooper()).idle()
        val viewModel = ViewModelProvider(activity, CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)
        assertEquals(41, viewModel.progress.value)
        assertEquals(2, viewModel.getTaskData().items!!.size)
    }
}
