/*
 * Connects a web page to the embedded ad flow. bindBridge creates a display adapter with an
 * EmbedAdRenderer as its listener and shows any boxes the adapter already references. It then
 * wraps the WebView in an AppContainer that carries the JS_SP script. That script finds or inserts
 * a placeholder div before the first article element and reports the div's page offset to native
 * code through window.java_obj.displayNativeAd. injectScript runs the script with the container's
 * payload after a page loads, but only when injectOnFinish is true and bindBridge has already run.
 */
package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.vig.ads.embed.EmbedAdDisplayAdapter
import app.web.kit.container.AppContainer
import app.web.kit.container.bridge.args.JsLiteral
import app.web.kit.container.bridge.args.JsValue
import app.jsbridge.router.JsBridgeHandler
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.foundation.core.kit.diag.logging.VLog

/**
 * getPoint sums offsetTop and offsetLeft up the offsetParent chain to get the element's position
 * in the document. An existing adph-ads div is reused, so repeated calls never insert a second
 * placeholder, and pages without an article element get nothing. The argument sets the placeholder
 * height, so 250 gives height:250px.
 */
private const val JS_SP: String = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """

class EmbedWebCallback(val injectOnFinish: Boolean = false) : JsBridgeHandler {
    /**
     * Stays null until bindBridge runs, so injectScript does nothing on a page loaded before
     * binding.
     */
    var pageScript: AppContainer? = null
    override fun bindBridge(context: Context, host: PlayerHost, webView: WebView) {
        val renderer = EmbedAdRenderer()

        val adCallback = EmbedAdDisplayAdapter().let { adapter ->
            adapter.displayListener = renderer
            // A box reference that is null, or whose get returns null, is skipped, and only boxes
            // still present are displayed at bind time.
            adapter.innerBoxRef?.get()?.let { box ->
                adapter.displayIn(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
            }
            adapter.bottomBoxRef?.get()?.let { box ->
                adapter.displayIn(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
            }
            adapter
        }

        val container =
            AppContainer(webView, adCallback).also { container ->
                container.jsCode = JS_SP
            }
        pageScript = container
        // The adapter and container refer to each other, so the adapter can reach the page
        // container built after the adapter itself.
        adCallback.webContainer = container
    }

    override fun injectScript(webView: WebView, url: String) {
        if (injectOnFinish) pageScript?.let { container ->
            VLog.scoped("embed").log("on embed page finished. wall call js")
            VLog.scoped("embed").log("call js on: " + url)
            // The payload is turned into its string form and passed as the single literal argument
            // of the script function, which uses it as the container height.
            container.bridge.callFunction(
                container.jsCode, arrayOf<JsValue>(JsLiteral("${container.payload}"))
            )
        }
    }
}
