package app.util

import app.diagnostics.util.AnalyticsDispatcher

/** Reports a flow page's event with its parameters. */
object ClickCallback {
    fun report(event: String, params: Map<String, String>) = AnalyticsDispatcher.dispatchEvent(event, params)
}
