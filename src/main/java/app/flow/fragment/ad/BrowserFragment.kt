/*
 * Hosts a full-screen WebView that opens the URL from an OnlineConfigItem, sending non-web links
 * through a UriRouter. onCreateView builds the WebView, setupWebView attaches a PageClient, and
 * onActivityCreated either loads the URL or hands it to that client's routing. A routed result
 * reaches statusCallback, which runs a PingTask and finishes the host activity.
 */
package app.flow.fragment.ad

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import app.adconfig.OnlineConfigItem
import app.ads.launcher.PingTask
import app.logging.AdEventLogger
import app.base.ui.fragment.BaseFragment
import app.jsbridge.router.DownloadHandler
import app.router2.UriRouter
import app.crypto.StringCipher as StringDecoder
import app.download.model.Callback2
import kotlinx.coroutines.launch
import app.crypto.StringCipher
import support.ui.HostActivity

class BrowserFragment : BaseFragment() {

    lateinit var webView: WebView

    /**
     * If this is unset by onActivityCreated, the host activity is finished and nothing loads.
     */
    lateinit var args: OnlineConfigItem
    var pageClient: PageClient? = null
    /**
     * Maps the router result to the ping attempts value: 0 gives 1, 2 gives 3, and anything else,
     * including 1 or null, gives 2.
     */
    val statusCallback = Callback2<Int> { status: Int? ->
        AdEventLogger.getLogger(StringDecoder.decode(byteArrayOf(),96)).log(StringCipher.decode(byteArrayOf(),195)+status)
        val result = when (status) {
            0 -> 1
            2 -> 3
            else -> 2
        }
        PingTask(args).apply{
            attempts = result
            run()
        }
        (activity as? HostActivity)?.finish()
    }

    /**
     * Needs webView from onCreateView first; the client is kept in pageClient so onActivityCreated
     * can reuse its router.
     */
    override fun setupWebView() = with(webView.settings) {
        setBlockNetworkImage(false)
        setUseWideViewPort(true)
        setJavaScriptEnabled(true)
        setDomStorageEnabled(true)
        setCacheMode(WebSettings.LOAD_NO_CACHE)
        setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        val client = PageClient(statusCallback)
        pageClient = client
        webView.webViewClient = client
        webView.webChromeClient = WebChromeClient()
        webView.setDownloadListener(DownloadHandler())
    }

    override fun getLayoutResId(): Int = 0

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::args.isInitialized) {
            (activity as? HostActivity)?.finish()
            return
        }
        val url = args.url
        // A null pageClient or an unparsable URL makes isWebUrl false.
        val isWebUrl = pageClient?.urlHandler?.isWebUri(
            try { Uri.parse(url) } catch (e: Exception) { null }
        )?:false
        if (isWebUrl) {
            webView.loadUrl(url)
        } else {
            // Non-web URLs skip loadUrl and go straight to the client's routing, which may fire
            // statusCallback; with a null pageClient nothing happens.
            lifecycleScope.launch {
                pageClient?.shouldOverrideUrlLoading(webView, url)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guards against a view that was never created.
        if (::webView.isInitialized) {
            webView.stopLoading()
            webView.destroy()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = WebView(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView = view
        return view
    }

    override fun initData() {

    }

    class PageClient(val resultCallback: Callback2<Int>) : WebViewClient() {
        val urlCheck = UrlCheck()

        val urlHandler = UriRouter(urlCheck)


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            AdEventLogger.getLogger(StringCipher.decode(byteArrayOf(),52)).log(StringCipher.decode(byteArrayOf(),123)+url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            AdEventLogger.getLogger(StringCipher.decode(byteArrayOf(),60)).log(StringDecoder.decode(byteArrayOf(),42)+request?.url?.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }


        /**
         * Returning true keeps the WebView from loading, so a null view or url is swallowed.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            AdEventLogger.getLogger(StringDecoder.decode(byteArrayOf(),183)).log(StringCipher.decode(byteArrayOf(),178)+url)
            view ?: return true
            url ?: return true
            // Reset so only a check made during this navigate call counts.
            urlCheck.matched = false
            val result = urlHandler.navigate(url)
            // The WebView loads the page itself only when the router returns nonzero and UrlCheck
            // saw a web URI; every other result, such as 0, goes to resultCallback.
            if (result != 0 && urlCheck.matched) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            resultCallback.accept(result)
            return true
        }

        /**
         * Given to the UriRouter; when accept is called it records whether that URI is a web URI,
         * for shouldOverrideUrlLoading to read right after navigate.
         */
        inner class UrlCheck : Callback2<Uri> {
            var matched: Boolean = false

            override fun accept(uri: Uri?) {
                matched = urlHandler.isWebUri(uri)
            }
        }
    }


    companion object {

    }
}
