/*
 * A Runnable whose one action is removing all child views from the WebView.
 */
package app.h5.web

import android.webkit.WebView

class WebViewClearTask(val webView: WebView) : Runnable{

    override fun run() {
        webView.removeAllViews()
    }
}
