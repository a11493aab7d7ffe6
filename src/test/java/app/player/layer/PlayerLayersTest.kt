package app.player.layer

import android.os.Looper
import android.view.View
import app.core.player.LayerController
import app.core.player.LayerMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video's layers hear the controller's events: the title bar shows only in fullscreen with controls shown. */
@RunWith(RobolectricTestRunner::class)
class PlayerLayersTest {
    @Test
    fun titleBarFollowsFullscreenAndControlEventsAndReplayHidesAfterCompletion() {
        val context = RuntimeEnvironment.getApplication()
        val controller = LayerController()
        val title = TitleLayer(context).also { controller.addLayer(it) }
        val error = ErrorLayer(context).also { controller.addLayer(it) }
        fun send(what: Int) {
            controller.handler.sendMessage(controller.handler.obtainMessage(111, LayerMessage.obtain(what)))
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(22)
        send(31)
        assertEquals(View.GONE, title.visibility)
        send(21)
        assertEquals(View.VISIBLE, title.visibility)
        send(32)
        assertEquals(View.GONE, title.visibility)

        error.onComplete()
        assertEquals(View.VISIBLE, error.retryLayout.visibility)
        error.replayButton.performClick()
        assertEquals(View.GONE, error.retryLayout.visibility)
    }
}
