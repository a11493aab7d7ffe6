package app.process

import app.autosize.tracker.ActivityTracker

/** The state of the app's own process. */
object RuntimeUtils {
    /** Whether one of the app's activities is in front (the start's activity tracker). */
    fun isAppInForeground(): Boolean = ActivityTracker.getInstance().foreground.value == true
}
