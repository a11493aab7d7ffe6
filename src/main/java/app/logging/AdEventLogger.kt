package app.logging

import android.util.Log

// The app's tagged logger (imported as AdEventLogger from many packages): static calls write
// under the default tag; getLogger/create/tag/withTag/... hand out a Logger for one tag.
// Output goes to android.util.Log.
object AdEventLogger {
    private const val DEFAULT_TAG = "AdEventLogger"

    interface TaggedLogger {
        fun log(message: String)
        fun debug(message: String)
        fun info(message: String)
        fun warn(message: String)
        fun error(message: String)
    }

    interface Channel : TaggedLogger

    interface Store {
        fun put(message: String)

        fun record(message: String) = put(message)
    }

    open class Logger(val tag: String) : Channel, Store {
        override fun log(message: String) = debug(message)
        override fun debug(message: String) { Log.d(tag, message) }
        override fun info(message: String) { Log.i(tag, message) }
        override fun warn(message: String) { Log.w(tag, message) }
        override fun error(message: String) { Log.e(tag, message) }
        fun error(e: Throwable, message: String) { Log.e(tag, message, e) }
        override fun put(message: String) = info(message)
        fun d(message: String) = debug(message)
        fun i(message: String) = info(message)
        fun w(message: String) = warn(message)
        fun e(message: String) = error(message)
        fun logEvent(message: String) = info(message)
        fun recordEvent(message: String) = info(message)
        fun logError(message: String) = error(message)
        fun logError(e: Throwable, message: String) = error(e, message)
        fun logInfo(message: String) = info(message)
        fun send(message: String) = info(message)
    }

    internal val defaultLogger = Logger(DEFAULT_TAG)

    @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun getLogger(): Logger = defaultLogger
    @JvmStatic fun create(tag: String): Logger = Logger(tag)
    @JvmStatic fun createLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun getInstance(tag: String): Logger = Logger(tag)
    @JvmStatic fun tag(tag: String): Logger = Logger(tag)
    @JvmStatic fun withTag(tag: String): Logger = Logger(tag)
    @JvmStatic fun forTag(tag: String): Logger = Logger(tag)
    @JvmStatic fun tagged(tag: String): Logger = Logger(tag)
    @JvmStatic fun get(tag: String): Logger = Logger(tag)

    // A logger for one event: what is sent through it is logged under the event's name.
    @JvmStatic fun withEvent(event: String): Logger = Logger(event)

    @JvmStatic fun log(message: String) = defaultLogger.debug(message)
    @JvmStatic fun log(tag: String, message: String) = Logger(tag).debug(message)
    @JvmStatic fun print(message: String) = defaultLogger.debug(message)
    @JvmStatic fun i(message: () -> Any?) = defaultLogger.info(message().toString())
    @JvmStatic fun i(message: String) = defaultLogger.info(message)
    @JvmStatic fun e(message: String) = defaultLogger.error(message)
    @JvmStatic fun debug(message: String) = defaultLogger.debug(message)
    @JvmStatic fun warn(message: String) = defaultLogger.warn(message)
    @JvmStatic fun logInfo(message: String) = defaultLogger.info(message)
    @JvmStatic fun logEvent(message: String) = defaultLogger.info(message)
    @JvmStatic fun logEvent(event: String, message: String) = Log.i(event, message)
    @JvmStatic fun logError(message: String) = defaultLogger.error(message)
    @JvmStatic fun error(message: String) = defaultLogger.error(message)
    @JvmStatic fun logError(error: Throwable, message: String) = Log.e(DEFAULT_TAG, message, error)
    @JvmStatic fun logException(error: Throwable, message: String) = Log.e(DEFAULT_TAG, message, error)
    @JvmStatic fun error(error: Throwable, message: String) = Log.e(DEFAULT_TAG, message, error)
    @JvmStatic fun error(tag: String, message: String) = Log.e(tag, message)
    @JvmStatic fun info(tag: String, message: String) = Log.i(tag, message)
}
