/*
 * Gives one lazily created, process-wide AppCache whose store is the default MMKV instance.
 */
package app.camera.store

import com.tencent.mmkv.MMKV

class AppCache {
    companion object {
        private val instanceHolder: Lazy<AppCache> = lazy { AppCache() }
        val instance: AppCache by instanceHolder
    }

    val store: MMKV = MMKV.defaultMMKV()
}
