package app.ui.dialog2

import app.core.text.codec.StringDecoder

object ConfigLoader {
    private val decoded: String = StringDecoder.decode(byteArrayOf(), 152)
}
