package app.base.ui.click

import android.view.View
import app.route.nav.setThrottledClickListener as throttledClicks

// The throttled click listener of app.route.nav under the package the adapters import.
fun View.setThrottledClickListener(l: View.OnClickListener) = throttledClicks(l)
