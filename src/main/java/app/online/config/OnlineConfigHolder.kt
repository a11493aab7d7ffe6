package app.online.config

import app.common.text.codec.bytes.ByteStringDecoder
import text.codec.StringDecoder

object OnlineConfigHolder {
    private var adToggle = StringDecoder.decode(byteArrayOf(), 79)
    private var refreshLock = ByteStringDecoder.decode(byteArrayOf(), 5)
}
