/*
 * Singleton wrapper over the default MMKV store that reads and writes a single integer, returning
 * 0 when nothing is stored; the companion gives one lazily built instance under three accessors.
 */
package app.store

import com.tencent.mmkv.MMKV

import app.crypto.StringCipher

class MmkvStore private constructor() {

    private val kv: MMKV = MMKV.defaultMMKV()

    val readInt: Int get() = kv.decodeInt(StringCipher.decode(byteArrayOf(), 0x9E), 0)

    fun readInt(): Int = readInt

    fun writeInt(value: Int) {
        kv.encode(StringCipher.decode(byteArrayOf(), 0x8F), value)
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls build only one
         * MmkvStore.
         */
        private val instanceLazy = lazy { MmkvStore() }
        val instance: MmkvStore get() = instanceLazy.value

        // The same instance in the call forms of the album guide's listeners
        fun instance(): MmkvStore = instance

        @JvmName("instanceOf")
        fun getInstance(): MmkvStore = instance
    }
}
