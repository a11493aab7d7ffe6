package app.common.ui.click

import android.view.View
import app.route.nav.setThrottledClickAction

/** The throttled click (app.route.nav's) under the wallpaper list's name. */
fun View.setOnClickActionWithThrottle(action: (View) -> Unit) = setThrottledClickAction(action)
