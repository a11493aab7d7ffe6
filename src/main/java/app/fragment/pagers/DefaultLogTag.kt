package app.fragment.pagers

import app.log2.LogUtil
import app.crypto.StringCipher

object DefaultLogTag : LogUtil() {
    @JvmField
    var logTag: String = StringCipher.decode(byteArrayOf(), 248)

    override fun getTag(): String = logTag

    // The one instance under the names its callers use (Kotlin and Java).
    @JvmField
    val instance: DefaultLogTag = this

    val INSTANCE: DefaultLogTag get() = this

    fun getInstance(): DefaultLogTag = this

    val LOG: DefaultLogTag get() = this
}
