package app.web.cache

import java.util.concurrent.ConcurrentHashMap

/** The web pages' config cache: a page's config is put under its key before the page opens, and read back there. */
class LotteryConfig private constructor() {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any) {
        values[key] = value
    }

    companion object {
        val instance = LotteryConfig()
    }
}
