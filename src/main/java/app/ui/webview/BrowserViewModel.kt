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
    var currentUrl: String? = null

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 110)
        }

        const val DEFAULT_STATE: Int = 0
    }
}
