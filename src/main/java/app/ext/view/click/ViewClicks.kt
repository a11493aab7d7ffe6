package app.ext.view.click

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the camera page imports it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
