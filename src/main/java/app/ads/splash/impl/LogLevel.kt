package app.ads.splash.impl

import app.log2.LogUtil

// The ad module's logger: a LogUtil that writes under its own tag. Callers reach the one
// instance as LogLevel, LogLevel.INSTANCE, LogLevel.INFO or LogLevel.DEBUG.
object LogLevel : LogUtil() {
    // The tag is a hidden string in the app; none is typed in here.
    @JvmField
    var defaultValue: String = ""

    val INSTANCE: LogLevel get() = this
    val INFO: LogLevel get() = this
    val DEBUG: LogLevel get() = this

    override fun getTag(): String = defaultValue
}
