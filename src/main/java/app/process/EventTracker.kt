package app.process

/** The event log of EventTrackerKt.kt, for the callers that call it through an object (also as CollectApi). */
object EventTracker {
    fun trackEvent(name: String, value: String) = app.process.trackEvent(name, value)

    fun trackError(scenario: String, errorDetails: String) = app.process.trackError(scenario, errorDetails)
}
