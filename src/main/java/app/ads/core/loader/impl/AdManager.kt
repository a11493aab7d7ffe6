/*
 * A singleton LogUtil whose getTag returns the mutable defaultValue field, reread on each call.
 */
package app.ads.core.loader.impl

import app.log2.LogUtil
import app.crypto.StringCipher as ByteStringDecoder

object AdManager : LogUtil() {
    override fun getTag() : String = defaultValue

    @JvmField
    var defaultValue = ByteStringDecoder.decode(byteArrayOf(), 238)
}
