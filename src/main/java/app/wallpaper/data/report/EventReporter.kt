package app.wallpaper.data.report

import app.diagnostics.util.AnalyticsDispatcher

/** The wallpaper pages' event report: each event goes to the app's analytics. */
object EventReporter {
    @JvmStatic
    fun getInstance(): EventReporter = this

    fun report(event: String) = AnalyticsDispatcher.dispatchEvent(event)
}
