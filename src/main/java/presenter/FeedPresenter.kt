package presenter

import android.os.SystemClock
import app.logging.AdEventLogger

/** Reports a feed page's visits: when it shows, how long it stayed, and how many rows were opened. */
open class FeedPresenter(val pageName: String) {
    private val logger = AdEventLogger.getLogger(pageName)
    private var startedAt = 0L
    var clicks = 0
        private set

    fun onPageStart(name: String) {
        startedAt = SystemClock.elapsedRealtime()
        clicks = 0
        logger.debug("$pageName$name start")
    }

    fun onItemClicked() {
        clicks++
    }

    fun onPageEnd(name: String) {
        val shown = if (startedAt == 0L) 0L else SystemClock.elapsedRealtime() - startedAt
        logger.debug("$pageName$name end: ${shown}ms, $clicks clicks")
    }
}
