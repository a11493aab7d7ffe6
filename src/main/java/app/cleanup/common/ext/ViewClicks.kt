package app.cleanup.common.ext

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the cleanup adapters import it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
