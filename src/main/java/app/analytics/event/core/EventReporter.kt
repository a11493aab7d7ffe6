package app.analytics.event.core

import app.diagnostics.util.AnalyticsDispatcher

/** Reports one named event (AnalyticsDispatcher). */
object EventReporter {
    @JvmStatic
    fun report(event: String) = AnalyticsDispatcher.dispatchEvent(event)
}
