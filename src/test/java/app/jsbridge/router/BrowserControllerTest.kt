package app.jsbridge.router

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import core.views.DocumentItemViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page's model: a finished page is handed to the JS bridge and marked loaded or failed; a reload loads the queued address. */
@RunWith(RobolectricTestRunner::class)
class BrowserControllerTest {

    @Test
    fun finishedPageReachesTheBridge() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val injected = mutableListOf<String>()
        val bridge = object : JsBridgeHandler {
            override fun bindBridge(context: Context, browserInterface: DocumentItemViews, webView: WebView) = Unit
            override fun injectScript(webView: WebView, url: String) { injected += url }
        }
        val model = BrowserController()
        model.configureWebView(webView, null, bridge, false)
        val client = shadowOf(webView).webViewClient

        client.onReceivedError(webView, -2, "offline", "file:///page.html")
        client.onPageFinished(webView, "file:///page.html")
        assertFalse(model.pageLoaded.value()!!.isSuccess())

        model.queueUrl("file:///again.html")
        model.reloadPendingUrl(webView)
        assertEquals("file:///again.html", shadowOf(webView).lastLoadedUrl)
        client.onPageFinished(webView, "file:///again.html")
        assertTrue(model.pageLoaded.value()!!.isSuccess())
        assertEquals(listOf("file:///page.html", "file:///again.html"), injected)
    }
}
