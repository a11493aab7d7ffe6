package app.feature.common.ext

import android.view.View
import app.route.nav.setThrottledClickAction

/** A click action, throttled as the app's other clicks. */
fun View.onClick(action: (View) -> Unit) = setThrottledClickAction(action)
