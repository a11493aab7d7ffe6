package app.cache.qqclean

import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app manager scene (C4): launched through ScenesManager it records its showing and opens the app
 * manager's route, a hidden string (decoder 24): the navigation fails there and the launch answers false. */
@RunWith(RobolectricTestRunner::class)
class AppManagerSceneTest {

    @Test
    fun launchRecordsTheShowingAndStopsAtTheHiddenRoute() {
        val scene = AppManagerScene()
        ScenesManager.getInstance().register(scene)
        assertFalse(ScenesManager.getInstance().launch(RuntimeEnvironment.getApplication(), 20))
        assertTrue(scene.getState().timestamp > 0)
    }
}
