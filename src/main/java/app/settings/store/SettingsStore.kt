/*
 * Shares one lazily created holder of the default MMKV instance and offers a helper that stores a
 * timestamp.
 */
package app.settings.store

import com.tencent.mmkv.MMKV
import app.crypto.StringCipher

class SettingsStore private constructor() {

    val mmkv: MMKV = MMKV.defaultMMKV()

    fun saveTime(time: Long) {
        mmkv.encode(StringCipher.decode(byteArrayOf(), 155), time)
    }

    companion object {
        val instance by lazy { SettingsStore() }
    }
}
