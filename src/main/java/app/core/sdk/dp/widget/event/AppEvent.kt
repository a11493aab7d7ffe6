package app.core.sdk.dp.widget.event

import app.diagnostics.util.AnalyticsDispatcher

/** An event of the news widgets (of [category], on [pageType]): its name with the extras and parameters, sent to the analytics. */
class AppEvent(val category: String?, val event: String, val pageType: String?, extras: Map<String, Any?>?) {
    private val params = LinkedHashMap<String, Any?>().apply {
        extras?.let { putAll(it) }
    }

    fun putParam(key: String, value: Any?): AppEvent = apply { params[key] = value }

    fun send() = AnalyticsDispatcher.dispatchEvent(event, params)
}
