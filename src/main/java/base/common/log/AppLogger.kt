package base.common.log

import android.util.Log

object AppLogger {
    /** A logger under one tag, writing through the app's log (app.log2.AppLogger). */
    class Logger(val tag: String) {
        fun info(message: String) = app.log2.AppLogger.getInstance().write(Log.INFO, tag, message, null)

        fun error(e: Throwable, message: String) = app.log2.AppLogger.getInstance().write(Log.ERROR, tag, message, e)
    }

    fun get(tag: String): Logger = Logger(tag)
}
