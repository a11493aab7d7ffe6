package app.core.scenes.analytics

import app.diagnostics.util.AnalyticsDispatcher

/** The landing pages' analytics calls, sent through the app's analytics dispatcher. */
object Analytics {
    /** The click on the recommended red-envelope test scene (19); the tree names no event for it. */
    fun reportClick() = AnalyticsDispatcher.dispatchEvent("reportClick")

    /** The same click under the report header's name (app.landing.header.HeaderClickListener). */
    fun trackHeaderClick() = reportClick()
}
