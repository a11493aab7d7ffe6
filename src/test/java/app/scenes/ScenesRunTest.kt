package app.scenes

import app.model.SceneItem
import app.scene.launcher.SceneRefresher
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scenes.lottie.fragment.ScenesFragment
import t.y.pid.ScenesActivity

/** A scene run (P1): ScenesManager opens a registered scene's page, which hands the scene to
 * ScenesViewModel and runs it in ScenesFragment; SceneRefresher refreshes the registered scenes when due. */
@RunWith(RobolectricTestRunner::class)
class ScenesRunTest {

    class BoostScene : ScenesLandingBase() {
        override fun createState() = SceneItem(77, "77", "boost", "Boost", "", "", "sub", "title")

        override fun runTask(callback: (() -> Unit)?) {
            getState().title = "refreshed"
        }
    }

    @Test
    fun aRegisteredSceneRunsInTheScenesPage() {
        val app = RuntimeEnvironment.getApplication()
        val scene = BoostScene()
        ScenesManager.getInstance().register(scene)
        assertTrue(SceneRefresher.instance.refreshIfDue(isAppStart = true))
        assertEquals("refreshed", scene.getState().title)
        assertFalse(SceneRefresher.instance.refreshIfDue(isAppStart = false))
        assertFalse(ScenesManager.getInstance().launch(app, 78))
        assertTrue(ScenesManager.getInstance().launch(app, 77))
        assertTrue(scene.getState().timestamp > 0)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent).create()
        assertSame(scene, ScenesActivity.getViewModel(controller.get()).getCurrentScene())
        // the run's page binds its views and stops at its info text's colour, a hidden string (decoder 132)
        val error = assertThrows(StringIndexOutOfBoundsException::class.java) { controller.start() }
        assertTrue(error.stackTrace.any { it.className == ScenesFragment::class.java.name && it.methodName == "bindListeners" })
    }
}
