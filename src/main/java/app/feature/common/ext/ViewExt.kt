package app.feature.common.ext

import android.content.Context
import android.view.View
import app.route.nav.setThrottledClickAction
import app.route.nav.setThrottledClickListener
import app.router.PageLauncher

// The cleaner home header's names for the throttled clicks (app.route.nav) and for opening a routed page.

fun View.setOnSingleClickListener(listener: View.OnClickListener) = setThrottledClickListener(listener)

fun View.setOnSingleClick(action: (View) -> Unit) = setThrottledClickAction(action)

/** Opens the page at a route path. */
fun Context.navigate(path: String) = PageLauncher.navigation(this, path)

/** Opens the page at a route path, naming the page it is opened from. */
fun Context.navigateWithExtra(path: String, source: String) = PageLauncher.launch(this, path, source)
