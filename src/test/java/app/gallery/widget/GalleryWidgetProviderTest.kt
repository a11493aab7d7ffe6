package app.gallery.widget

import android.appwidget.AppWidgetManager
import android.widget.ProgressBar
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.device.TrafficMonitor
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTrafficStats
import java.time.Duration

/** The speed widget shows the download speed of the last second, its bar full at the highest speed seen. */
@RunWith(RobolectricTestRunner::class)
class GalleryWidgetProviderTest {
    @Test
    fun widgetShowsTheDownloadSpeed() {
        ShadowTrafficStats.setTotalRxBytes(10_000)
        TrafficMonitor.getSpeed()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        ShadowTrafficStats.setTotalRxBytes(10_000 + 3 * 1024)

        val manager = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
        val id = manager.createWidget(GalleryWidgetProvider::class.java, R.layout.zm9)

        val view = manager.getViewFor(id)
        assertEquals("3.0 KB/s", view.findViewById<TextView>(R.id.d09).text.toString())
        assertEquals(100, view.findViewById<ProgressBar>(R.id.gnv).progress)
    }
}
