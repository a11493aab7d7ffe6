package app.web.kit.container

import android.webkit.WebView
import app.web.kit.container.bridge.args.JsValue

/**
 * A page's script container: it hands [jsObject] to the page's scripts as `window.java_obj`, and its
 * [bridge] calls a function's script ([jsCode]) in the page with arguments; [payload] is the height of the
 * page's ad box, the argument of the embed script.
 */
class AppContainer(val webView: WebView, val jsObject: Any) {
    var jsCode: String = ""
    var payload: Int = 0
    val bridge = Bridge()

    init {
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(jsObject, JS_NAME)
    }

    inner class Bridge {
        /** Runs `(function)(args...)` in the page. */
        fun callFunction(function: String, args: Array<JsValue>) {
            webView.evaluateJavascript("(${function.trim()})(${args.joinToString(",") { it.toJs() }})", null)
        }
    }

    companion object {
        const val JS_NAME = "java_obj"
    }
}
