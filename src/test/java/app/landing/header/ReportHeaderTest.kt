package app.landing.header

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model.FogViewHolder
import app.model.SceneItem
import app.networktest.download.result
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.ad.loading.ViewModelFactory
import app.scenes.landing.ScenesLandingBase
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The speed report header that SceneLandingPresenter shows after the speed test (C4): from the measured speed it
 * works out the times that 2 MB, 300 MB and 800 MB take and the speed-up share. (The presenter's own state stops at
 * its hidden highlight colour, so a scene of the test's stands in for it.) */
@RunWith(RobolectricTestRunner::class)
class ReportHeaderTest {

    class SpeedTestScene : ScenesLandingBase() {
        override fun createState() = SceneItem(612, "612", "speed", "Speed", "", "", "", "")
    }

    @Test
    fun reportsTheTimesAtTheMeasuredSpeed() {
        ScenesManager.getInstance().register(SpeedTestScene())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ViewModelFactory())[ScenesViewModel::class.java]
        model.setScene(FogViewHolder(612, null, null, null, null))
        model.getSceneConfig().result = "1048576" // 1 MB a second, as the speed test page writes it

        val fragment = ReportHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val binding = fragment.binding
        assertEquals("2", binding.text5.text.toString()) // seconds
        assertEquals("5", binding.text6.text.toString()) // minutes
        assertEquals("13", binding.text7.text.toString())
        assertEquals("1", binding.bonusText.text.toString())
    }
}
