package app.platform.base.router.core

/**
 * The router's request holder: before a page is routed to, its request is kept under the page's key
 * (NavigationUtil.configure), for the routed page to take. One instance, made on first use.
 */
class RouterCore(private val parent: RouterCore?) {

    private val requests = HashMap<String, Any>()

    fun configure(key: String, request: Any) {
        requests[key] = request
    }

    /** The request kept under [key], for the routed page. */
    fun request(key: String): Any? = requests[key]

    companion object {
        @JvmStatic
        var instance: RouterCore? = null
    }
}
