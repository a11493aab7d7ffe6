package app.core.ui.feed.log

import app.core.log.appLogger

/** The news feed's log. */
object FeedLogs {
    fun logger() = appLogger()
}
