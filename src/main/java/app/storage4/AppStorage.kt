/*
 * Lazily created, process-wide holder of the default MMKV instance, built on the first getInstance
 * call.
 */
package app.storage4

import com.tencent.mmkv.MMKV

class AppStorage {

    val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        private val lazyInstance: Lazy<AppStorage> = lazy {
            AppStorage()
        }

        fun getInstance(): AppStorage = lazyInstance.value
    }
}
