package app.fragment.pagers

import app.log2.LogUtil
import app.crypto.StringCipher

object DefaultLogTag : LogUtil() {
    @JvmField
    var logTag: String = StringCipher.decode(byteArrayOf(), 248)

    override fun getTag(): String = logTag
}
