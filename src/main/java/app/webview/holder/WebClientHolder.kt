/*
 * Provides one shared WebClientHolder, created lazily on first access to instance.
 */
package app.webview.holder

import app.crypto.StringCipher as ByteStringDecoder

class WebClientHolder {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 112)
        }

        val instance by lazy { WebClientHolder() }
    }
}
