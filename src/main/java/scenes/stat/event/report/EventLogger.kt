package scenes.stat.event.report

import app.diagnostics.util.AnalyticsDispatcher

/** The toolbox pages' event log: hands the event to the analytics dispatcher. */
object EventLogger {
    @JvmStatic
    fun log(to: String) = AnalyticsDispatcher.dispatchEvent(to)
}
