/*
 * Keeps a lazily created singleton over the default MMKV store and exposes lastDumpTime as a Long,
 * read with 0 as the default.
 */
package app.delegate

import app.crypto.StringCipher as ByteStringDecoder
import com.tencent.mmkv.MMKV

internal class LogPrefs private constructor() {
    /**
     * The !! throws when defaultMMKV returns null.
     */
    val store = MMKV.defaultMMKV()!!
    var lastDumpTime: Long
        get() = store.decodeLong(ByteStringDecoder.decode(byteArrayOf(), 69), 0L)
        set(v) {
            store.encode(ByteStringDecoder.decode(byteArrayOf(), 142), v)
        }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls share one instance.
         */
        private val storeHolder = lazy { LogPrefs() }
        fun getStore(): LogPrefs {
            return storeHolder.value
        }
    }
}
