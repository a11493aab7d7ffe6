package app.webview.url

import android.net.Uri

/** Takes the Uri that a routed address stands for (UrlRouter). */
interface UriCallback {
    fun accept(uri: Uri?)
}
