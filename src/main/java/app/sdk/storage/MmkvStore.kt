package app.sdk.storage

import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import com.tencent.mmkv.MMKV

internal class MmkvStore private constructor() {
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

    fun storeLongThree(value: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 104), value)
    }

    ////////////////////////////////////////////// boolean ////////////////////////////////////////////
    val savedBooleanOne: Boolean
        get() = mmkv.decodeBool(StringCipher.decode(byteArrayOf(), 55), false)

    companion object {
        private val lazyInstance = lazy { MmkvStore() }

        fun getInstance(): MmkvStore {
            return lazyInstance.value
        }

        val instance: MmkvStore
            @JvmName("instance") get() = getInstance()
    }
}
