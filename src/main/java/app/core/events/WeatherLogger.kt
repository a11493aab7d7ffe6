package app.core.events

import app.logging.AdEventLogger

/** The ping's logger. */
object WeatherLogger {
    private val logger = AdEventLogger.getLogger("PingTask")

    fun instance(): AdEventLogger.Logger = logger
}
