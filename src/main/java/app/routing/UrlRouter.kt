package app.routing

import android.net.Uri
import app.webview.url.UriCallback

/** Routes a web page's navigation: hands the address's Uri to [callback]; 1 when the address has a scheme, else 0. */
class UrlRouter(private val callback: UriCallback) {
    fun route(url: String): Int {
        val uri = Uri.parse(url)
        if (uri.scheme.isNullOrEmpty()) return 0
        callback.accept(uri)
        return 1
    }
}
