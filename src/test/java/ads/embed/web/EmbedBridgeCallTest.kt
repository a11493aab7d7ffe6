package ads.embed.web

import android.os.Looper
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.web.kit.container.AppContainer
import com.tz.gg.pipe.web.WebFragment
import com.vig.ads.embed.EmbedAdDisplayAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The page's call into the JS bridge. The web page (WebFragment, where /pipe/sense/web/embed routes) takes its bridge
 * from the bridge service, which hands the embed bridge only for a hidden host name (WebInterruptService.handlerFor):
 * a local page gets the plain bridge and no script object, and it stops there. In the service's place for that
 * host, the embed bridge on the page's web view hands the page `window.java_obj`, whose displayNativeAd takes the
 * ad box's position; nothing is sent back to the page (the service's bridge runs no script on finish, no ad box).
 */
@RunWith(RobolectricTestRunner::class)
class EmbedBridgeCallTest {
    @Test
    fun pageCallReachesTheEmbedBridgeOnlyUnderTheHiddenHost() {
        val page = WebFragment().apply { arguments = bundleOf("webUrl" to "file:///android_asset/article.html") }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val web = shadowOf(page.webView)
        assertNull(web.getJavascriptInterface(AppContainer.JS_NAME))

        val bridge = EmbedWebCallback()
        bridge.bindBridge(host, page.viewLifecycleOwner, page.webView)
        val scriptObject = web.getJavascriptInterface(AppContainer.JS_NAME) as EmbedAdDisplayAdapter
        assertSame(bridge.pageScript, scriptObject.webContainer)

        // Robolectric runs no JavaScript: the test makes the embed script's call in the page's place,
        // window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))), through a method the page can see.
        val point = """{"top":640,"left":0}"""
        scriptObject.javaClass.methods.single { it.isAnnotationPresent(JavascriptInterface::class.java) }
            .invoke(scriptObject, point)
        bridge.injectScript(page.webView, "file:///android_asset/article.html")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(point, scriptObject.requestedPoint)
        assertNull(web.lastEvaluatedJavascript)
    }
}
