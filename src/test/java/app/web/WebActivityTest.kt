package app.web

import android.content.Intent
import app.jsbridge.router.config.WebPageConfig
import app.web.cache.LotteryConfig
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web page (/pipe/page/web) reads its page config from the config cache under a hidden key (empty here):
 * with none it closes; with one it goes on to route its toolbar part, whose path is a hidden string too,
 * and the router refuses the empty path: the page stops there.
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    @Test
    fun webPageClosesWithoutItsConfigAndStopsAtTheHiddenPartPath() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/pipe/page/web").navigation(app)
        val started: Intent = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertTrue(Robolectric.buildActivity(WebActivity::class.java, started).setup().get().isFinishing)

        LotteryConfig.instance.put("", WebPageConfig("file:///android_asset/page.html"))
        val stop = runCatching { Robolectric.buildActivity(WebActivity::class.java, started).setup() }.exceptionOrNull()
        assertTrue(stop is HandlerException)
    }
}
