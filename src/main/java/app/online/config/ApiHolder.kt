/*
 * Decodes three constant byte strings with fixed keys once, when this object is first loaded, and
 * discards the results.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/** 常量字符串在类加载时解码 */
object ApiHolder {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 100)
        ByteStringDecoder.decode(byteArrayOf(), 66)
        StringCipher.StringDecoder.decode(byteArrayOf(-104, -87), 232)
    }
}
