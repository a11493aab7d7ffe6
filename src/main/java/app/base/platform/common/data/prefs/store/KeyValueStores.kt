package app.base.platform.common.data.prefs.store

import app.storage.local.core.data.base.kv.LocalStoreProvider

/** The app's key-value store in Rx form, under the name the retry count's callers use. */
object KeyValueStores {
    @JvmStatic
    fun store(): LocalStoreProvider = LocalStoreProvider.getInstance()
}
