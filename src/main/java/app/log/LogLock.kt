package app.log

import app.foundation.core.kit.diag.logging.VLog
import app.logging.AdEventLogger
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The app's log: the lock over its appender (VLog's), which the log's initializer takes, and its tagged loggers. */
object LogLock {
    @JvmField
    val lock: ReentrantReadWriteLock = VLog.IMPL_LOCK

    @JvmStatic
    fun tag(tag: String): AdEventLogger.Logger = AdEventLogger.tag(tag)
}
