/*
 * Opens destinations by path through ARouter and hands back what navigation returns, cast to the
 * caller's type. The init block runs a series of decode calls once, when the object is first used,
 * and discards every result. Callers can reach the object either directly or through instance.
 */
package app.router2

import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

object Router {

    init {
        ByteStringDecoder.decode(byteArrayOf(), 211)
        ByteStringDecoder.decode(byteArrayOf(), 143)
        StringCipher.decode(byteArrayOf(), 98)
        ByteStringDecoder.decode(byteArrayOf(), 193)
        ByteStringDecoder.decode(byteArrayOf(), 37)
        StringCipher.decode(byteArrayOf(), 189)
        StringCipher.decode(byteArrayOf(), 52)
        StringCipher.decode(byteArrayOf(), 204)
        StringCipher.decode(byteArrayOf(), 29)
        StringCipher.decode(byteArrayOf(), 43)
        ByteStringDecoder.decode(byteArrayOf(), 213)
        ByteStringDecoder.decode(byteArrayOf(), 247)
        StringCipher.decode(byteArrayOf(), 43)
        ByteStringDecoder.decode(byteArrayOf(), 134)
        StringCipher.decode(byteArrayOf(), 113)
        ByteStringDecoder.decode(byteArrayOf(), 99)
        StringCipher.decode(byteArrayOf(), 157)
        ByteStringDecoder.decode(byteArrayOf(), 212)
        StringCipher.decode(byteArrayOf(), 87)
    }

    /** The router itself, under the name its callers reach it by. */
    val instance: Router get() = this

    /**
     * The path is built and navigated in one step; a null navigation result comes back as null.
     */
    fun <T> navigateTo(path: String): T? {
        return ARouter.getInstance().build(path).navigation() as? T
    }
}
