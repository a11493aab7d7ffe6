package app.flow.path.handler

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import app.adconfig.NewsConfig
import app.flow.fragment.ad.BrowserFragmentFactory
import app.flow.path.FlowKinds
import app.router3.KeyConstants
import app.router3.LaunchActivity
import app.router3.LaunchBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The flow router: a channel's name picks its page factory, whose settings the launched page opens with. */
@RunWith(RobolectricTestRunner::class)
class FlowRouterTest {
    private fun request(name: String) = FlowRouter.FlowRequest(NewsConfig.Channel().apply { this.name = name }, KeyConstants.FRAGMENT)

    @Test
    fun interstitialChannelOpensItsPageSingleTop() {
        assertNull(FlowRouter.route(request("unknown")))
        val factory = FlowRouter.route(request(FlowKinds.KIND_INTERSTITIAL))
        assertTrue(factory is BrowserFragmentFactory)

        val app = RuntimeEnvironment.getApplication()
        val page = Fragment()
        val builder = LaunchBuilder(app, page)
        factory!!.bindViewModel(builder)
        builder.launch()

        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT == 0)
        val activity = Robolectric.buildActivity(LaunchActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(activity, page.activity)
    }
}
