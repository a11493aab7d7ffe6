/*
 * Decodes four constant byte strings with fixed keys when this object is first loaded, keeping
 * none of the results.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/** 常量字符串在类加载时解码 */
object ConfigConstants {

    init {
        StringCipher.StringDecoder.decode(byteArrayOf(28), 125)
        ByteStringDecoder.decode(byteArrayOf(), 123)
        ByteStringDecoder.decode(byteArrayOf(), 168)
        ByteStringDecoder.decode(byteArrayOf(), 206)
    }
}
