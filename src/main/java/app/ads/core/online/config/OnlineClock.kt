package app.ads.core.online.config

import app.online.config.SessionManager

/** When the online config was last fetched (0 before it ever was). */
object OnlineClock {
    fun fetchTime(): Long = SessionManager.instance.lastRefreshTime.value ?: 0L
}
