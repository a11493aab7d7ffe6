package app.main.common.ext

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

/** app.route.nav's throttled click, as the "mine" menu's rows import it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttledClickAction(action)
