package app.process

/** The event log of EventTrackerKt.kt, for the callers that call it through an object (also as CollectApi). */
object EventTracker {
    fun trackEvent(scenario: String, info: String) = app.process.trackEvent(scenario, info)

    fun trackError(scenario: String, errorDetails: String) = app.process.trackError(scenario, errorDetails)
}
