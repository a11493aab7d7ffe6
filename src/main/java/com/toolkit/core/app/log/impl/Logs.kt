package com.toolkit.core.app.log.impl

import app.logging.AdEventLogger

/** The app's tagged loggers (app.logging.AdEventLogger) under the name the keeper's workers use. */
object Logs {
    class Logger(tag: String) : AdEventLogger.Logger(tag)

    @JvmStatic fun get(tag: String): Logger = Logger(tag)

    @JvmStatic fun print(message: String) = AdEventLogger.print(message)
}
