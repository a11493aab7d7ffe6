package app.common.log

import app.logging.AdEventLogger

/** The app's plain log. */
object Logger {
    fun log(msg: String) = AdEventLogger.log(msg)

    fun e(msg: String) = AdEventLogger.error(msg)
}
