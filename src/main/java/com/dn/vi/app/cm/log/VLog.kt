package com.dn.vi.app.cm.log

import app.logging.AdEventLogger

/** The plaque's log: a logger for a tag (AdEventLogger's). */
object VLog {
    open class Logger(tag: String) : AdEventLogger.Logger(tag)

    @JvmStatic
    fun scoped(tag: String): Logger = Logger(tag)
}
