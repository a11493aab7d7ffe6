/*
 * A routed service that picks a JS bridge handler for each page host. One host gets an
 * EmbedWebCallback, which ties that page to the embedded ad flow. Every other host gets
 * NoopWebViewCallback, whose methods do nothing. init performs no setup.
 */
package ads.embed.web

import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import app.jsbridge.router.JsBridgeHandler
import androidx.lifecycle.LifecycleOwner as PlayerHost
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder

@Route(path = "/pipeext/web/interrupt")
internal class WebInterruptService : WebViewInterruptServer {
    override fun handlerFor(host: String): JsBridgeHandler {
        return when {
            // The hash check is only a quick first filter, and the string comparison after it
            // decides, so a hash collision alone never selects the embed handler.
            host.hashCode() == 3327275 && host == StringCipher.decrypt(byteArrayOf(), 79) -> {
                // Built with the default injectOnFinish of false, so this handler's injectScript
                // never runs the page script.
                EmbedWebCallback()
            }
            else -> {
                NoopWebViewCallback()
            }
        }
    }

    override fun init(context: Context?) {
    }

    class NoopWebViewCallback :
        JsBridgeHandler {
        override fun bindBridge(context: Context, host: PlayerHost, webView: WebView) {
        }

        override fun injectScript(webView: WebView, url: String) {
        }

    }

    companion object {
        init {
            // The result is discarded, and the call runs once when the companion object is
            // initialised.
            ByteStringDecoder.decode(byteArrayOf(), 129)
        }
    }
}
