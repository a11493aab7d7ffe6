package app.core.logging

import app.logging.AdEventLogger

/** Logs [message] at debug level through the app's logger. */
fun debugLog(message: String) = AdEventLogger.debug(message)
