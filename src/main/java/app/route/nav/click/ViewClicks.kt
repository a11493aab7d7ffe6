package app.route.nav.click

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the camera's result adapters import it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
