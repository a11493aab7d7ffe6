package app.base.support.core.common.cache

/** One value that is kept for [lifetimeMillis] after it is stored at [timestamp]; [get] hands back null once it is older. */
class TimedCache<T>(private val lifetimeMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var timestamp = 0L

    fun put(value: T?) {
        this.value = value
        timestamp = System.currentTimeMillis()
    }

    fun get(): T? = if (System.currentTimeMillis() - timestamp > lifetimeMillis) null else value
}
