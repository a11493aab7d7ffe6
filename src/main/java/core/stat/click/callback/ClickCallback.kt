package core.stat.click.callback

import app.diagnostics.util.AnalyticsDispatcher

/** Reports a receiver's stat event, with its parameters, to the app's analytics (AnalyticsDispatcher). */
object ClickCallback {
    fun handle(event: String, params: Map<String, *>? = null) = AnalyticsDispatcher.dispatchEvent(event, params)
}
