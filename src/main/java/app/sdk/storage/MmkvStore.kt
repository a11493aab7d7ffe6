/*
 * Wraps the default MMKV instance in a lazily created singleton with typed getters and setters for
 * a few long and boolean entries. Each read returns its default, 0 or false, when the key has no
 * entry. Most keys come from StringCipher.decode on each call, and the init timestamp uses a fixed
 * key.
 */
package app.sdk.storage

import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import com.tencent.mmkv.MMKV

internal class MmkvStore private constructor() {
    /**
     * MMKV must already be initialized when the singleton is first created.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()

    ////////////////////////////////////////////// long //////////////////////////////////////////////
    val savedLongOne: Long
        get() = mmkv.decodeLong(StringCipher.decode(byteArrayOf(), 18), 0L)

    val savedLongTwo: Long
        get() = mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 111), 0L)

    fun storeLongOne(value: Long) {
        mmkv.encode(StringDecoder.decode(byteArrayOf(), 57), value)
    }

    fun storeLongTwo(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 75), value)
    }

    /** WelcomeDialog's form of [storeLongTwo]. */
    fun setSavedLongTwo(value: Long) = storeLongTwo(value)

    fun storeLongThree(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 104), value)
    }

    /** When app.core.events.SessionManager last stamped the session (0: reset). */
    fun getInitTimestamp(): Long = mmkv.decodeLong(KEY_INIT_TIMESTAMP, 0L)

    fun setInitTimestamp(value: Long) {
        mmkv.encode(KEY_INIT_TIMESTAMP, value)
    }

    ////////////////////////////////////////////// boolean ////////////////////////////////////////////
    val savedBooleanOne: Boolean
        get() = mmkv.decodeBool(StringCipher.decode(byteArrayOf(), 55), false)

    companion object {
        private const val KEY_INIT_TIMESTAMP = "init_timestamp"
        // lazy is synchronized by default, so concurrent first callers share one instance.
        private val lazyInstance = lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return lazyInstance.value
        }

        val instance: MmkvStore
            // Without JvmName, this getter's JVM name would clash with the getInstance method.
            @JvmName("instance") get() = getInstance()
    }
}
