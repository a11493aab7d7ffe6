package app.core.storage

import app.logging.AdEventLogger

/** Counts the opening and closing of the camera's pickers and tabs in the app's log. */
object EventTracker {
    private val logger = AdEventLogger.create("EventTracker")

    /** The tracker itself, for the callers that reach it through its instance. */
    val INSTANCE: EventTracker get() = this

    @JvmStatic
    fun logOpen() = logger.log("open")

    @JvmStatic
    fun logClose() = logger.log("close")

    @JvmStatic
    fun logClick() = logger.log("click")

    val instance: EventTracker get() = this
}
