package app.foundation.core.kit.diag.logging

import app.logging.AdEventLogger
import java.io.FileFilter
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The logger of a scope (a tag); also the log files' dump (app.core.log.VLog): which files are logs, the lock over the log appender. */
object VLog {
    fun scoped(scope: String): AdEventLogger.Logger = AdEventLogger.getLogger(scope)

    fun logger(tag: String): AdEventLogger.Logger = scoped(tag)

    /** The log appender's files (xlog). */
    @JvmField
    val logFilter = FileFilter { it.isFile && it.name.endsWith(".xlog") }

    /** Held for writing while the appender is opened, closed or its files are copied. */
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Run after each dump of the log files (the appender is opened again there). */
    @JvmStatic
    @Volatile
    var afterDump: Runnable? = null
}
