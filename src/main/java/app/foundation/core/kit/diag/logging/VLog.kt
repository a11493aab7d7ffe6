package app.foundation.core.kit.diag.logging

import app.logging.AdEventLogger

/** The logger of a scope (a tag). */
object VLog {
    fun scoped(scope: String): AdEventLogger.Logger = AdEventLogger.getLogger(scope)
}
