package app.base.kit.common.util.ext

import android.view.View
import app.ads.splash.impl.LogLevel

/** The kit's helpers that the splash-ad page calls: the log-level check and hiding a view. */
object Extensions {
    // 1 debug, 3 warn: whether the shared logger writes at that level.
    fun isLoggable(level: Int): Boolean = LogLevel.isEnabled(level)

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
