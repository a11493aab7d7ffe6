package app.common.core.ext

import android.view.View
import app.route.nav.setThrottledClickAction as throttledClickAction

// The throttled click of app.route.nav, with an action that takes no view.
fun View.setThrottledClickAction(action: () -> Unit) = throttledClickAction { action() }
