package app.base.lib.core.storage.kv

import app.storage.PrefsStore

/** Times kept by key in the app's preferences (the welcome page's answer, for one). */
object AdLoader {
    fun recordTime(key: String, time: Long) {
        PrefsStore.putLong(key, time)
    }
}
