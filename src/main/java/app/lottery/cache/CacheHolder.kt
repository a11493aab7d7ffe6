package app.lottery.cache

// The in-memory store that hands values from one screen to the next under a key.
class CacheHolder(initial: Map<String, Any>?) {
    private val values = HashMap<String, Any>(initial ?: emptyMap())

    fun put(key: String, value: Any) {
        values[key] = value
    }

    fun read(key: String): Any? = values[key]

    operator fun get(key: String): Any? = read(key)

    fun getSubscript(key: String): Any? = read(key)

    companion object {
        @JvmStatic
        var instance: CacheHolder? = null

        /** The store, made on first use (its name as SubscriptManager). */
        @JvmName("store")
        fun getInstance(): CacheHolder = instance ?: CacheHolder(null).also { instance = it }
    }
}
