package app.storage.local.core.data.base.kv

import app.base.lib.core.store.db.RequestStore.RequestState
import app.storage.PrefsStore
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The app's key-value store in Rx form, over its preferences: values and objects (as JSON) under a key. */
class LocalStoreProvider private constructor() {
    fun putLong(key: String, value: Long): Completable = Completable.fromAction { PrefsStore.putLong(key, value) }

    fun getInt(key: String, default: Int): Single<Int> = Single.fromCallable { PrefsStore.getInt(key, default) }

    fun putInt(key: String, value: Int): Completable = Completable.fromAction { PrefsStore.putInt(key, value) }

    /** Stores [value] as JSON under [key]; the answer is the key's state: when it was stored. */
    fun putObject(key: String, value: Any): Single<RequestState> = Single.fromCallable {
        PrefsStore.putString(key, gson.toJson(value))
        RequestState(key, System.currentTimeMillis())
    }

    companion object {
        private val gson = Gson()
        private val instance = LocalStoreProvider()

        @JvmStatic
        fun getInstance(): LocalStoreProvider = instance
    }
}
