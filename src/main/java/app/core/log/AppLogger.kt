package app.core.log

import app.logging.AdEventLogger

/** The app's default log. */
fun appLogger(): AdEventLogger.Logger = AdEventLogger.defaultLogger
