package app.cleaner.common.ext

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the gallery's folder list imports it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
