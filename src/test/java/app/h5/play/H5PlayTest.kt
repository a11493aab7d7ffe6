package app.h5.play

import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.ui.R
import app.ads.webview.AdWebActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.libVigame.draw.WbWebDraw
import com.tz.gg.pipe.h5.H5Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** /h5/play opens the H5 page; the page's ad place gets its container over the web view. */
@RunWith(RobolectricTestRunner::class)
class H5PlayTest {
    @Test
    fun playRouteOpensThePageAndAnswersItsAdPlace() {
        val app = RuntimeEnvironment.getApplication()
        val play = ARouter.getInstance().build("/h5/play").navigation(app) as H5Play
        assertTrue(play.launch(app))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdWebActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(AdWebActivity::class.java, intent).setup().get()
        val draw = WbWebDraw(page)
        val listener = AdWebActivity.AdCallbackListener(page, draw)
        listener.onAdPositioned("https://page.local/game", 80, 400, 0, 0)
        // The "no ad" answer stops in AdResultCallback at its inline-decoded log prefix (a hidden string, empty array).
        val stop = runCatching { shadowOf(Looper.getMainLooper()).idle() }.exceptionOrNull()
        assertTrue(stop is ArrayIndexOutOfBoundsException)

        val webView = page.findViewById<FrameLayout>(R.id.webViewContainer).getChildAt(0) as WebView
        assertEquals(1, webView.childCount)
        assertSame(webView.getChildAt(0), listener.pendingContainer)
        assertFalse(listener.hasAd("place"))

        listener.onAdClosed()
        assertTrue(page.isFinishing)
    }
}
