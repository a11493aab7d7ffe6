package app.route.nav

import android.view.View

// The throttled click action in the form that names its view as the first argument.
fun setThrottledClickAction(view: View, action: (View) -> Unit) = view.setThrottledClickAction(action)
