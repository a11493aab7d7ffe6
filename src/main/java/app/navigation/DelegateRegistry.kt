package app.navigation

/** Implementations registered under a key, for the proxies that hand their calls on (NavigationProxy). */
object DelegateRegistry {
    private val delegates = HashMap<String, Any>()

    @Synchronized
    fun register(key: String, delegate: Any) {
        delegates[key] = delegate
    }

    @Synchronized
    fun lookup(key: String): Any? = delegates[key]
}
