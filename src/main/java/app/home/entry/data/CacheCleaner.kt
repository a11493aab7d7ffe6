/*
 * clearCache only dispatches one analytics event under a decoded name; no stored data is touched
 * in this object.
 */
package app.home.entry.data

import android.content.Context
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as StringCodec
import app.di.mmkv.AppComponentHolder

object CacheCleaner {

    fun clearCache() {
        AnalyticsDispatcher.dispatch(StringCodec.decode(byteArrayOf(), 138))
    }

    /**
     * Looked up again from AppComponentHolder on every read rather than being stored.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()
}
