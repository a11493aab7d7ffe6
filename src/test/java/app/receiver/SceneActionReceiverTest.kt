package app.receiver

import android.content.Intent
import android.os.PowerManager
import org.robolectric.RuntimeEnvironment
import app.cache.qqclean.OneKeySpeedScene
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowPowerManager

/** The scene receiver (S7): its init action (the package name; the suffixes are hidden) keeps the CPU up
 * and registers the one-key speed-up scene with the scenes manager. */
@RunWith(RobolectricTestRunner::class)
class SceneActionReceiverTest {
    @Test
    fun initActionRegistersTheSpeedScene() {
        val context = RuntimeEnvironment.getApplication()
        SceneActionReceiver().onReceive(context, Intent(SceneActionReceiver.KEY_INIT_ACTION))
        val lock: PowerManager.WakeLock? = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock != null && lock.isHeld)
        assertTrue(ScenesManager.getInstance().findScene(27) is OneKeySpeedScene)
    }
}
