package app.feature.common.libcommon.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feature.common.libcommon.award.data.AwardResultStore
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * N12, the gold countdown dialog: the award is its amount times the award's multiplier; the close button
 * shows when the four-second countdown ends, and closing answers -2; a failed ad leaves confirm to tap again.
 */
@RunWith(RobolectricTestRunner::class)
class CleanupItemTest {

    @After
    fun reset() {
        RxJavaPlugins.reset()
        AwardResultStore.current().multiplier = 1
    }

    // The finger overlay over the confirm button plays a Lottie animation whose name is a hidden string:
    // Lottie refuses it once the button is laid out, which is where the dialog's own work stops.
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
    fun multipliesTheAwardAndClosesAfterTheCountdown() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        AwardResultStore.current().multiplier = 3
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CleanupItem.newInstance(2.5f)
        dialog.show(activity.supportFragmentManager, "countdown")
        idle()

        assertEquals(7.5f, AwardResultStore.current().amount, 0.001f)
        assertEquals("3", dialog.binding.multiplierText.text.toString())
        assertEquals(View.GONE, dialog.binding.closeView.visibility)
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        idle()
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)

        dialog.binding.closeView.performClick()
        idle()
        assertEquals(-2, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun confirmStaysOpenToARetryWhenTheAdFails() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CleanupItem.newInstance(2.5f)
        dialog.show(activity.supportFragmentManager, "countdown")
        idle()
        // the SDK's stand-in has no ad to show: the show fails
        dialog.binding.confirmButton.performClick()
        idle()
        assertTrue(dialog.binding.confirmButton.isEnabled)
    }
}
