package app.infra.core.base.storage.cache

import android.content.Context
import app.di.mmkv.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** A small store of numbers by key (when each prefetched item was shown), read and written off the caller's thread. */
object CacheStore {
    fun buildKey(prefix: String, id: String): String = "$prefix:$id"

    fun dao(): Dao = Dao

    object Dao {
        private val prefs by lazy {
            AppComponentHolder.baseAppComponent.getContext().getSharedPreferences("cache_store", Context.MODE_PRIVATE)
        }

        fun getLong(key: String, default: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, default) }

        fun putLong(key: String, value: Long): Completable = Completable.fromAction { prefs.edit().putLong(key, value).commit() }
    }
}
