/*
 * Holds the default MMKV instance behind a lazily created shared SettingsStore, so callers reach
 * the same store through SettingsStore.instance.mmkv.
 */
package app.home.entry.data

import app.util.coroutine.CoroutineUtils
import com.tencent.mmkv.MMKV

class SettingsStore {

    companion object {
        // Shared instance, created on first access
        val instance: SettingsStore by CoroutineUtils.lazy {
            SettingsStore()
        }
    }

    @JvmField
    val mmkv: MMKV

    init {
        // Opened once per SettingsStore, in its constructor.
        mmkv = MMKV.defaultMMKV()
    }
}
