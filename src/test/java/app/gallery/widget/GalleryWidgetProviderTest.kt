package app.gallery.widget

import android.appwidget.AppWidgetManager
import android.widget.TextView
import app.receiver.SceneActionReceiver
import cn.umvandroiduq.ptctsalloy.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The speed widget (M10): a new widget shows the download speed, and its first button goes to the scene receiver. */
@RunWith(RobolectricTestRunner::class)
class GalleryWidgetProviderTest {
    @Test
    fun showsTheSpeedAndClicksToTheReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val id = manager.createWidget(GalleryWidgetProvider::class.java, R.layout.zm9)
        val view = manager.getViewFor(id)
        // the device counts no traffic here, so the speed is nought
        assertEquals("0.0 B/s", view.findViewById<TextView>(R.id.d09).text.toString())
        view.findViewById<android.view.View>(R.id.u_h).performClick()
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(SceneActionReceiver.sceneAction, sent.action)
        assertEquals(SceneActionReceiver::class.java.name, sent.component!!.className)
    }
}
