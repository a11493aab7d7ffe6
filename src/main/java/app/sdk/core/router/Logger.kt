package app.sdk.core.router

/** A log for the requests' reports: lines and named events with their data. */
interface Logger {
    fun log(message: String)

    fun logEvent(eventName: String, data: Map<String, String>)
}
