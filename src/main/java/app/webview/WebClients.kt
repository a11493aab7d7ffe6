package app.webview

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView

/** The web view model's (WebViewHelper) names for the JS bridge's client, its bridge and its download listener. */
typealias WebCallback = app.jsbridge.router.JsBridgeHandler

typealias DownloadHandler = app.jsbridge.router.DownloadHandler

/** The JS bridge's web client, telling each finished load (and whether it failed) to [onLoadState]. */
abstract class BaseWebViewClient(callback: WebCallback?) : app.jsbridge.router.BaseWebViewClient(callback) {
    /** The failed-load mark under the model's name (reset before loading the stored address). */
    var loadCounter: Int
        get() = errorCode
        set(value) { errorCode = value }

    open fun onLoadState(view: WebView, url: String, hasError: Boolean) {}

    override fun onPageLoaded(webView: WebView?, url: String?, hasError: Boolean) {
        if (webView != null && url != null) onLoadState(webView, url, hasError)
    }
}

/** Logs the result of the script run once a page has loaded, with the page's address. */
class NavigatorListener(private val host: WebViewHelper) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("WebViewHelper", "${host.urlState.value?.data}: $value")
    }
}
