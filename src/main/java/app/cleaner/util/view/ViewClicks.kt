package app.cleaner.util.view

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the cleanup list imports it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
