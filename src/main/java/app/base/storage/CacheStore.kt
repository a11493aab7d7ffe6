package app.base.storage

import android.content.Context
import android.content.SharedPreferences
import app.di.mmkv.AppComponentHolder

/** Text values kept on the device (SharedPreferences): [edit] a value and commit it, [load] one back. */
class CacheStore(private val prefs: SharedPreferences) {
    fun edit(key: String, value: String): SharedPreferences.Editor = prefs.edit().putString(key, value)

    fun load(key: String): Entry = Entry(prefs.getString(key, null))

    /** A loaded value: null when nothing is stored under its key. */
    class Entry(private val value: String?) {
        fun value(): Any? = value
    }
}

object CacheStoreProvider {
    fun create(): CacheStore = CacheStore(
        AppComponentHolder.baseAppComponent.appContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE)
    )
}
