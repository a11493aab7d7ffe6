package app.ads.ui.tasks

import android.webkit.WebView

/** Takes what was laid over the web view (an ad's container) off it again. */
class WebViewResetTask(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
