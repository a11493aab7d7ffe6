/*
 * Holds two lazily built singletons: a SharedPreferences store opened by name through the SDK
 * context, and one shared Gson instance.
 */
package app.prefs

import android.content.SharedPreferences
import app.CipherHolder
import app.crypto.BytesDecoder
import com.dn.dg.SafeSDK
import com.google.gson.Gson

object SharedStores {
    val prefs: Lazy<SharedPreferences> = lazy {
        // Mode 0 opens the file private to this app; the store is opened on first read of
        // prefs.value, not when the object loads.
        SafeSDK.context.getSharedPreferences(
            (CipherHolder.cipher as BytesDecoder).decode(
                byteArrayOf()
            ), 0
        )
    }

    val gson: Lazy<Gson> = lazy { Gson() }
}
