package app.logging

/** The app's log channels: one logger a tag. */
object AppLog {
    fun channel(tag: String): AdEventLogger.Logger = AdEventLogger.getLogger(tag)
}
