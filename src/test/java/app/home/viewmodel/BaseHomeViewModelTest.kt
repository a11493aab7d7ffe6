package app.home.viewmodel

import app.home.data.HomeRepository
import app.model.SceneItem
import app.res.data.HomeDataImpl
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import t.y.pid.ScenesActivity

/** The cleaner home's menu (N8): its entries load, and an entry opens the scene registered for its type. */
@RunWith(RobolectricTestRunner::class)
class BaseHomeViewModelTest {

    class PhoneSpeedScene : ScenesLandingBase() {
        override fun createState() = SceneItem(1, "1", "speed", "Speed", "", "", "sub", "title")
    }

    @Test
    fun aMenuEntryOpensItsScene() {
        val app = RuntimeEnvironment.getApplication()
        ScenesManager.getInstance().register(PhoneSpeedScene())
        val viewModel = BaseHomeViewModel(HomeRepository(HomeDataImpl()))
        runBlocking { viewModel.loadHomeData() }
        val entry = viewModel.homeDataLiveData.value!!.items!!.first { it.type == 1 }
        viewModel.launchScene(app, entry)
        assertEquals(ScenesActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
