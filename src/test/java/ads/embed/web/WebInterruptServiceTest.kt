package ads.embed.web

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.web.kit.container.AppContainer
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.WebViewInterruptServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Ads inside article pages: the routed service (/pipeext/web/interrupt) hands the embed bridge only for a
 * hidden host name (so a page's host gets the plain bridge); the embed bridge hands the page its script
 * object and, once the page is loaded, runs the embed script that asks for the ad box.
 */
@RunWith(RobolectricTestRunner::class)
class WebInterruptServiceTest {
    @Test
    fun articlePageGetsTheBridgeAndTheEmbedScript() {
        val service = ARouter.getInstance().build("/pipeext/web/interrupt").navigation() as WebViewInterruptServer
        assertTrue(service.handlerFor("news.local") is WebInterruptService.NoopWebViewCallback)

        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val bridge = EmbedWebCallback(injectOnFinish = true)
        bridge.bindBridge(RuntimeEnvironment.getApplication(), activity as LifecycleOwner, webView)
        assertNotNull(shadowOf(webView).getJavascriptInterface(AppContainer.JS_NAME))
        bridge.injectScript(webView, "file:///android_asset/article.html")
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script.contains("displayNativeAd") && script.trimEnd().endsWith("(0)"))
    }
}
