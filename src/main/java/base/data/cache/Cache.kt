package base.data.cache

import app.storage.AppContext
import android.content.Context

/** A cached text [result] and when it was saved ([timestamp], ms). */
class CachedResult(val result: String, val timestamp: Long)

private val store get() = AppContext.context.getSharedPreferences("data.cache", Context.MODE_PRIVATE)

/** The text last saved under [key], with its time, or null. */
fun loadCache(key: String): CachedResult? {
    val result = store.getString("$key.result", null) ?: return null
    return CachedResult(result, store.getLong("$key.time", 0))
}

/** Saves [result] under [key] with the current time. */
fun saveCache(key: String, result: String) {
    store.edit().putString("$key.result", result).putLong("$key.time", System.currentTimeMillis()).apply()
}
