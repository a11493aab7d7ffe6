package app.cleanup.route.nav

import android.view.View
import app.cleaner.route.nav.setThrottledClickAction as throttled

/** The throttled click, as the recycle bin's adapter imports it. */
fun View.setThrottledClickAction(action: (View) -> Unit) = throttled(action)
