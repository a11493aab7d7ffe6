/*
 * Holds the state behind a WebView screen and sets up the view that feeds it. configureWebView
 * applies the view's settings and installs a navigation client, a download listener and a chrome
 * client. The chrome client writes loading progress into progress and, once loading reaches 100,
 * runs the script passed as targetUrl. queueUrl stores a url in pendingUrl and reloadPendingUrl
 * later loads it. onShowFileChooser keeps the WebView's file callback in filePathCallback and
 * starts a chooser with requestCode.
 */
package app.jsbridge.web.core.router

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import java.util.Locale

import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.di.mmkv.AppComponentHolder
import app.base.ui.model.common.state.Resource
import app.router2.UriRouter
import app.util.android.view.context.ext.findActivity
import reactive.base.core.functions.Callback2

import support.state.BaseViewModel
import app.crypto.StringCipher
import core.observable.ObservableData

class AdManager : BaseViewModel() {
    /**
     * Request code the file chooser is started with, so its result can be told apart from the
     * activity's other requests.
     */
    val requestCode = 36865
    /**
     * ExternalLinkClient sets this to true on success and to a tagged true on error, so only the
     * wrapper type separates the two cases.
     */
    val pageLoaded = ObservableData<Resource<Boolean>>(Resource.Value(true))
    /**
     * Holds Loading with the percent while below 100, then Value(100) on completion.
     */
    val progress = ObservableData<Resource<Int>>(Resource.Tagged(ByteStringDecoder.decode(byteArrayOf(), 17), null))
    val pendingUrl = ObservableData<Resource<String>>(Resource.Tagged(ByteStringDecoder.decode(byteArrayOf(), 226), null))
    
    val allowedSchemes = listOf<String>()
    /**
     * Replaced each time a chooser opens, so only the latest callback is kept.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Call this before the view loads a page, since the clients installed here handle every
     * navigation and update progress and pageLoaded. useFileClient picks FileClient, which checks
     * urls through the router, over ExternalLinkClient, which checks the url scheme.
     */
    fun configureWebView(webViewRef: WebView, targetUrl: String?, handler: JsBridgeHandler?, useFileClient: Boolean) {
        val settings = webViewRef.settings
        
        settings.blockNetworkImage = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // With caching off and mixed content refused, each load goes to the network and http
        // content is never mixed into https pages.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        
        webViewRef.webViewClient = if (useFileClient) FileClient(handler) else ExternalLinkClient(handler)
        webViewRef.setDownloadListener(DownloadHandler())
        webViewRef.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(v: WebView, progress2: Int) {
                // For example, 40 becomes Loading(40) and runs nothing, while 100 stores
                // Value(100) and runs the script.
                if (progress2 == 100) {
                    this@AdManager.progress.setValue(Resource.Value(100))
                    // targetUrl is run as a script here, and a null or empty value skips
                    // evaluation.
                    var initScript = targetUrl
                    if (!initScript.isNullOrEmpty()) {
                        // Prefix the script when it does not carry the expected prefix yet
                        if (!initScript.startsWith(StringCipher.decode(byteArrayOf(), 93))) {
                            initScript = ViewHelper.concat(byteArrayOf(), 103, StringBuilder(), initScript)
                        }
                        webViewRef.evaluateJavascript(initScript, ScriptResultCallback(this@AdManager))
                    }
                } else {
                    this@AdManager.progress.setValue(Resource.Loading(progress2))
                }
                super.onProgressChanged(v, progress2)
            }

            override fun onShowFileChooser(v: WebView?, callback: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                filePathCallback = callback
                // Throws if the view or its context is null, or if no activity is found.
                val activity = v!!.context!!.findActivity()!!
                
                val intent = Intent(StringCipher.decode(byteArrayOf(), 77)).apply {
                    addCategory(ByteStringDecoder.decode(byteArrayOf(), 81))
                    type = ByteStringDecoder.decode(byteArrayOf(), 173)
                }
                
                try {
                    activity.startActivityForResult(Intent.createChooser(intent, ByteStringDecoder.decode(byteArrayOf(), 210)), requestCode)
                } catch (e: Exception) {
                    val toast = Toast.makeText(AppComponentHolder.baseAppComponent.appContext(), StringCipher.decode(byteArrayOf(), 186), Toast.LENGTH_SHORT)
                    toast.show()
                }
                // Returning true tells the WebView that this code handles the chooser request.
                return true
            }
        }
    }

    fun reloadPendingUrl(webViewRef: WebView) {
        // The error code is cleared only on Android O and newer, and only when the client is a
        // BaseWebViewClient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (webViewRef.webViewClient as? BaseWebViewClient)?.errorCode = 0
        }
        pendingUrl.value?.let {
            val target = it.data
            target?.let { url -> webViewRef.loadUrl(url) }
        }
    }

    fun queueUrl(url: String) {
        pendingUrl.setValue(Resource.Value(url))
    }

    /**
     * Lets the WebView load a url only when navigate returns nonzero and the consumer saw a web
     * uri. In every other case the load is overridden.
     */
    inner class FileClient(handler: JsBridgeHandler?) : BaseWebViewClient(handler) {
        val urlHandler = UrlConsumer()
        val urlChecker = UriRouter(urlHandler)

        // Receives the uris the router hands on and records whether they are web uris
        inner class UrlConsumer : Callback2<Any?> {
            var handled: Boolean = false
            
            override fun accept(obj: Any?) {
                val uri = obj as Uri?
                handled = urlChecker.isWebUri(uri)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            // Reset before each navigate, so a result left over from an earlier url cannot count
            // for this one.
            urlHandler.handled = false
            return if (urlChecker.navigate(url) != 0 && urlHandler.handled) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }
    }

    inner class ExternalLinkClient(jsBridgeHandler: JsBridgeHandler?) : BaseWebViewClient(jsBridgeHandler) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) return true
            val parsed = Uri.parse(url)
            // A url without a scheme returns false, so the WebView loads it itself.
            val scheme = parsed.scheme ?: return false
            // Only schemes from the allowed list are loaded inside the view
            return scheme.lowercase(Locale.getDefault()) !in allowedSchemes
        }

        /**
         * An error still stores true, but wrapped in a tagged resource instead of a plain value.
         */
        override fun onPageLoaded(view: WebView?, errorGroup: String?, isError: Boolean) {
            if (!isError) {
                pageLoaded.setValue(Resource.Value(true))
            } else {
                pageLoaded.setValue(Resource.Tagged(ByteStringDecoder.decode(byteArrayOf(), 201), true))
            }
        }
    }
}
