/*
 * Gives one lazily created, shared store over the default MMKV instance, for reading a saved
 * integer.
 */
package app.settings2

import com.tencent.mmkv.MMKV
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 设置存储类
 * 作用
 * 用于从 MMKV 本地存储中读取已保存的整数值。
 */
class SettingsStore private constructor() {
    companion object {
        val instance: SettingsStore by lazy { SettingsStore() }
    }

    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * Yields 0 when nothing is stored under the key.
     */
    fun getSavedVersion(): Int =
        mmkv.decodeInt(ByteStringDecoder.decode(byteArrayOf(), 22), 0)
}
