package app.player.state

import android.os.Looper
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import com.mc.cpyr.module_player.PlayState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player takes its source and reports its states: ready (its view joins the container), paused, or an error. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {
    private fun awaitState(states: MutableLiveData<PlayStateHolder>?, state: PlayState) {
        val deadline = System.currentTimeMillis() + 10_000
        while (states?.value?.playState != state && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(state, states?.value?.playState)
    }

    @Test
    fun playReportsReadyPauseAndAnUnreadableSource() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clip = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(32)) }
        val player = VideoPlayer(activity, activity)
        val container = FrameLayout(activity)
        var states: MutableLiveData<PlayStateHolder>? = null
        player.play(container, clip.path) { states = it }
        awaitState(states, PlayState.READY)
        assertEquals(1, container.childCount)
        assertEquals(true, player.player.playWhenReady)

        player.pause()
        awaitState(states, PlayState.PAUSE)

        player.play(container, File(activity.cacheDir, "missing.mp4").path) { states = it }
        awaitState(states, PlayState.ERROR)
        assertEquals(0, container.childCount)
    }
}
