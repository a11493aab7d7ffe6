package app.webview.holder

import app.app.text.ByteStringDecoder

class WebClientHolder {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 112)
        }

        val instance by lazy { WebClientHolder() }
    }
}
