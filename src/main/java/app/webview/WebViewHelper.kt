package app.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import app.di.mmkv.AppComponentHolder
import app.routing.UrlRouter
import app.state.Resource
import app.crypto.StringCipher as ByteStringDecoder
import app.task.BaseViewModel
import app.task.MutableState
import app.crypto.StringCipher as DecodedConcat
import app.crypto.StringCipher as StringDecoder
import app.util.findActivity
import app.webview.url.UriCallback
import java.util.Locale

class WebViewHelper : BaseViewModel() {
    val urlState = MutableState<Resource<String>>(Resource.Located(ByteStringDecoder.decode(byteArrayOf(), 142), null))
    val loadingState = MutableState<Resource<Boolean>>(Resource.Success(true))
    val progressState = MutableState<Resource<Int>>(Resource.Located(ByteStringDecoder.decode(byteArrayOf(), 46), null))

    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 0x9001

    // Schemes the WebView loads itself; navigation to any other scheme is blocked
    val allowedSchemes = listOf<String>()

    fun setUrl(url: String) {
        urlState.value = Resource.Success(url)
    }

    /**
     * Configures a WebView with sensible defaults and event handling.
     * [adScript] is executed each time progress reaches 100%.
     * [callback] is handed to the WebViewClient.
     */
    fun configure(
        web: WebView,
        adScript: String?,
        callback: WebCallback?,
        forwardNestedRedirects: Boolean,
    ) {
        web.settings.apply {
            blockNetworkImage = false
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        web.webViewClient = if (forwardNestedRedirects) RedirectGuardClient(callback) else PageLoadClient(callback)
        web.setDownloadListener(DownloadHandler())
        web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    progressState.value = Resource.Success(100)
                    adScript?.takeIf { it.isNotEmpty() }?.let {
                        val script = if (it.startsWith(StringDecoder.decode(byteArrayOf(), 124))) it else DecodedConcat.concat(byteArrayOf(), 39, StringBuilder(), it)
                        web.evaluateJavascript(script, NavigatorListener(this@WebViewHelper))
                    }
                } else {
                    progressState.value = Resource.Loading(newProgress)
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?,
            ): Boolean {
                this@WebViewHelper.filePathCallback = filePathCallback
                val activity = webView!!.context!!.findActivity()!!
                val intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 84))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 46))
                intent.type = StringDecoder.decode(byteArrayOf(), 16)
                try {
                    val chooser = Intent.createChooser(intent, StringDecoder.decode(byteArrayOf(), 72))
                    activity.startActivityForResult(chooser, fileChooserRequestCode)
                } catch (e: Exception) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.appContext(),
                        StringDecoder.decode(byteArrayOf(), 230),
                        Toast.LENGTH_SHORT,
                    ).show()
                }
                return true
            }
        }
    }

    // Inner class WebViewClient implementation
    inner class PageLoadClient(callback: WebCallback?) : BaseWebViewClient(callback) {
        override fun onLoadState(view: WebView, url: String, hasError: Boolean) {
            when {
                hasError -> loadingState.value = Resource.Located(StringDecoder.decode(byteArrayOf(), 236), true)
                else -> loadingState.value = Resource.Success(true)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true

            val uri = Uri.parse(url)
            val scheme = uri.scheme?.lowercase(Locale.getDefault())

            // Return false for allowed schemes to load normally, true for others
            return scheme?.let { allowedSchemes.contains(it).not() } ?: false
        }
    }

    /**
     * WebViewClient that passes every navigation through [UrlRouter]. The WebView only
     * loads the URL when the router returns a non-zero result and [guard] accepted the
     * routed URI; everything else is blocked.
     */
    inner class RedirectGuardClient(callback: WebCallback?) : BaseWebViewClient(callback) {

        /** Records whether the last routed URI was accepted. */
        val guard = SchemeCallback()

        val router = UrlRouter(guard)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            guard.allowed = false
            return if (router.route(url) != 0 && guard.allowed) super.shouldOverrideUrlLoading(view, url)
            else true
        }

        /**
         * A minimal [UriCallback] that flags URIs whose scheme is one of the two accepted
         * ones, so the caller can tell whether the WebView should navigate.
         */
        inner class SchemeCallback : UriCallback {
            var allowed: Boolean = false

            override fun accept(uri: Uri?) {
                allowed = uri != null && (
                        uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 61), ignoreCase = true) ||
                        uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 189), ignoreCase = true)
                        )
            }
        }
    }

    /**
     * Loads the stored URL into the WebView and resets the client's counter.
     */
    fun loadStoredUrl(web: WebView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (web.webViewClient as? BaseWebViewClient)?.loadCounter = 0
        }
        web.loadUrl(urlState.value?.data ?: return)
    }
}
