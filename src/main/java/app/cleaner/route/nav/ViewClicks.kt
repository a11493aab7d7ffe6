package app.cleaner.route.nav

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the cleanup module imports it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
