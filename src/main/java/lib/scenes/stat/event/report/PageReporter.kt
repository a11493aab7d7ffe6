package lib.scenes.stat.event.report

import app.diagnostics.util.AnalyticsDispatcher

/** Reports that a page was shown: hands the event to the analytics dispatcher. */
object PageReporter {
    @JvmStatic
    fun getInstance() = this

    fun report(event: String) = AnalyticsDispatcher.dispatchEvent(event)
}
