package app.camera.module.util.log

import app.logging.AdEventLogger

/** The camera module's log: one tagged logger. */
object AppLogger {
    private val logger = AdEventLogger.create("AppLogger")

    @JvmStatic
    fun getInstance(): AdEventLogger.Logger = logger
}
