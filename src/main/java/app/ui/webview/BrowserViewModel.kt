/*
 * Holds the observable page state that the WebView clients write (title, loading, progress, ready)
 * plus the last in-app URL, and wraps loading a URL into a WebView.
 */
package app.ui.webview

import android.webkit.WebView
import app.crypto.StringCipher as ByteStringDecoder
import app.ui.base.ApiViewModel
import core.observable.ObservableData

class BrowserViewModel : ApiViewModel() {

    val pageTitle = ObservableData<String?>()

    val isLoading = ObservableData<Boolean?>()

    val progress = ObservableData<Int?>()

    val isReady = ObservableData<Boolean?>()

    fun loadUrlInto(
        webView: WebView,
        url: String
    ) {
        webView.loadUrl(url)
    }
    /**
     * Written by AppWebViewClient only for in-app URLs and stays null until the first such
     * navigation.
     */
    var currentUrl: String? = null

    /** Loads [url] into [webView] (the article page's name of [loadUrlInto]). */
    fun loadUrl(webView: WebView, url: String) = loadUrlInto(webView, url)

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }

        const val DEFAULT_STATE: Int = 0
    }
}
