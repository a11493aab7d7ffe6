package app.feed

/** The feed server's answer: its code, message and data (the online config's answer type). */
typealias ApiResponse<T> = app.online.config.ApiResponse<T>

/** The data of a feed answer that DataWrapper carries: a page of items. */
class ResponseWrapper<T> {
    private val items: List<T>? = null

    fun items(): List<T>? = items
}
