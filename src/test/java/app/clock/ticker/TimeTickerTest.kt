package app.clock.ticker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The clock of a screen (as the lock-screen pages get it): it holds the time now and lets go of its receiver with the screen. */
@RunWith(RobolectricTestRunner::class)
class TimeTickerTest {
    @Test
    fun ticksWhileItsScreenLives() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val before = System.currentTimeMillis()
        val ticker = ViewModelProvider(controller.get())[TimeTicker::class.java]
        assertTrue(ticker.registered.get())
        assertTrue(ticker.calendarData.value!!.timeInMillis >= before)
        controller.pause().stop().destroy()
        assertFalse(ticker.registered.get())
    }
}
