package app.base.lib.core.store.db

import app.storage.PrefsStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * The store of the rate gates' requests: for a gate's key the time it last let a request through
 * (its state) and the counts kept under a path, in the app's preferences.
 */
object RequestStore {

    class RequestState(val key: String, val lastRefreshTime: Long)

    class Dao {
        fun observeState(key: String): Maybe<RequestState> = Maybe.fromCallable {
            val time = PrefsStore.getLong(STATE + key, -1L)
            if (time < 0) null else RequestState(key, time)
        }

        fun saveState(key: String, time: Long): Completable = Completable.fromAction { PrefsStore.putLong(STATE + key, time) }

        fun saveCount(path: String, count: Int): Completable = Completable.fromAction { PrefsStore.putInt(COUNT + path, count) }

        fun loadCount(path: String, default: Int): Single<Int> = Single.fromCallable { PrefsStore.getInt(COUNT + path, default) }
    }

    private const val STATE = "request_state_"
    private const val COUNT = "request_count_"
    private val dao = Dao()

    @JvmStatic
    fun dao(): Dao = dao
}
