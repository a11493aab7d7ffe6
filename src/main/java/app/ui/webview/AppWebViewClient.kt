/*
 * Mirrors WebView page events into a shared BrowserViewModel and decides where each clicked URL
 * opens. A page start sets the loading and ready flags, a page finish clears loading and publishes
 * the title, and a main-frame error clears ready. URLs that match either of two prefixes stay in
 * the WebView and are recorded as the current URL. Every other URL is handed to an external
 * activity through the app-wide context, and each callback also logs through LogUtil.
 */
package app.ui.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.crypto.StringCipher as ByteStringDecoder
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.storage.AppContext
import app.crypto.StringCipher

class AppWebViewClient constructor(private val viewModel: BrowserViewModel) : WebViewClient() {
    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        LogUtil.info(
            DefaultLogTag.instance,
            ByteStringDecoder.decode(byteArrayOf(), 194),
            ByteStringDecoder.decode(byteArrayOf(), 203)
        )

        // Cleared here and set in onPageStarted, so isLoading brackets each page load; with a null
        // view the previous title stays published.
        viewModel.isLoading.value = false
        if (view != null) viewModel.pageTitle.value = view.title
    }

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        super.onPageStarted(view, url, favicon)
        LogUtil.info(
            DefaultLogTag.instance,
            ByteStringDecoder.decode(byteArrayOf(), 233),
            ByteStringDecoder.decode(byteArrayOf(), 180)
        )
        viewModel.isLoading.value = true

        // isReady turns true on every page start and is reset only by a main-frame error, so a
        // failing page flips it back to false after this.
        viewModel.isReady.value = true
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // The error code and description getters need API 23, so older devices skip this log but
        // still run the main-frame check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogUtil.info(
                DefaultLogTag.instance,
                StringCipher.decode(byteArrayOf(), 128),
                ByteStringDecoder.decode(byteArrayOf(), 227) + error?.errorCode + " " + error?.description
            )
        }

        // Errors in subresources such as images or scripts leave isReady alone; only a failing
        // main document marks the page not ready, and a null request counts as not main frame.
        if (request?.isForMainFrame == true) {
            viewModel.isReady.value = false
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        LogUtil.info(
            DefaultLogTag.instance,
            StringCipher.decode(byteArrayOf(), 59),
            ByteStringDecoder.decode(byteArrayOf(), 44) + url
        )

        // With no view or no URL there is nothing to route, so the default decision applies.
        if (view == null || url == null) return super.shouldOverrideUrlLoading(view, url)

        // URLs with one of the two in-app prefixes load in the WebView; any other goes to an external activity
        if (url.startsWith(StringCipher.decode(byteArrayOf(), 15))
            || url.startsWith(StringCipher.decode(byteArrayOf(), 81))
        )
            {
            // currentUrl tracks only in-app loads; URLs sent to external activities never change
            // it.
            viewModel.currentUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        }

        try {
            val intent = Intent(
                StringCipher.decode(byteArrayOf(), 132), Uri.parse(url)
            )
            // Starting an activity from a context that is not an Activity requires NEW_TASK, and
            // AppContext.context may be such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContext.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returning true stops the WebView from loading the URL itself, even when starting the
        // external activity threw and the exception was only printed.
        return true
    }
}
