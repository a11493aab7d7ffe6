package app.dialog.click

import android.os.Looper
import androidx.fragment.app.FragmentActivity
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
 * N12, the red packet success dialog: it shows the amount it is given and counts the gold up to it; its close
 * countdown runs four seconds before it can be used; confirming answers -2 and closes it.
 */
@RunWith(RobolectricTestRunner::class)
class RedPacketSuccessDialogTest {

    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    @Test
    fun showsTheAmountCountsDownAndAnswersOnConfirm() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = RedPacketSuccessDialog.create(2.5f)
        dialog.show(activity.supportFragmentManager, "red_packet")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("+2.5元", dialog.binding.amountText.text.toString())
        assertFalse(dialog.binding.tvCountdown.isEnabled)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2", dialog.binding.tvCountdown.text.toString())
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(dialog.binding.tvCountdown.isEnabled)
        assertEquals("2.5", dialog.binding.goldView.getMyselfGold().text.toString())

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2, dialog.resultCode)
        assertFalse(dialog.isAdded)
    }
}
