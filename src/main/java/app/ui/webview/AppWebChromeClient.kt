/*
 * Passes each WebView load-progress update, after the default handling, into the shared view
 * model's progress value.
 */
package app.ui.webview

import android.webkit.WebChromeClient
import android.webkit.WebView

class AppWebChromeClient constructor(private val viewModel: BrowserViewModel) : WebChromeClient() {
    override fun onProgressChanged(
        view: WebView?,
        newProgress: Int
    ) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }
}
