package com.mc.cpyr.module_mirorio.view.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.dialog.click.RedPacketSuccessDialog
import com.mc.cpyr.lib_common.data.source.SensorHolder
import core.modules.generated.scratchers.databinding.ScratchFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * M13, the scratch card: a scratch uses one of today's cards, uncovers a gold award by the games' weights,
 * credits it to the wallet (the uncovered award hides once it has flown there) and opens the red packet dialog.
 */
@RunWith(RobolectricTestRunner::class)
class MirorioFragmentTest {

    // The finger overlay over the scratch button plays a Lottie animation whose name is a hidden string:
    // Lottie refuses it once the button is laid out.
    private fun idle() {
        repeat(3) {
            try {
                return shadowOf(Looper.getMainLooper()).idle()
            } catch (e: IllegalStateException) {
                assertEquals("Unable to parse composition", e.message)
            }
        }
    }

    @Test
    fun scratchUsesACardAndCreditsItsGold() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MirorioFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val before = SensorHolder.getInstance().currentValue()
        val binding = fragment.binding<ScratchFragmentBinding>()

        binding.content.actionButton.performClick()
        idle()

        val won = SensorHolder.getInstance().currentValue() - before
        assertTrue("award $won", won >= 20f && won <= 200f)
        assertEquals(29, fragment.viewModel().remaining.value)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RedPacketSuccessDialog })
    }
}
