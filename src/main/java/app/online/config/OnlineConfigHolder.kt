/*
 * Holds two private mutable strings, each decoded through the string cipher when the object first
 * loads.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

object OnlineConfigHolder {
    private var adToggle = StringDecoder.decode(byteArrayOf(), 79)
    private var refreshLock = ByteStringDecoder.decode(byteArrayOf(), 5)
}
