package app.jsbridge.router

import android.content.Context
import android.webkit.WebView
import core.views.DocumentItemViews

/** Binds a bridge to a WebView and injects scripts into it. */
interface JsBridgeHandler {
    fun bindBridge(context: Context, browserInterface: DocumentItemViews, webView: WebView)
    fun injectScript(webView: WebView, url: String)
}
