package app.base.common.lib.prefs.counter

import app.storage.PrefsStore
import io.reactivex.rxjava3.core.Single

/** Named counters in the app's preferences (the load gates' counters, BaseLoader). */
class CounterPrefs private constructor() {

    fun readCount(name: String, default: Int): Single<Int> = Single.fromCallable { PrefsStore.getInt(PREFIX + name, default) }

    fun writeCount(name: String, count: Int) = PrefsStore.putInt(PREFIX + name, count)

    companion object {
        private const val PREFIX = "counter_"
        private val instance = CounterPrefs()

        @JvmStatic
        fun getInstance(): CounterPrefs = instance
    }
}
