package app.permission.request

import android.view.View
import app.route.nav.setThrottledClickAction

/** A click action that a quick second tap does not repeat (setThrottledClickAction). */
fun View.setOnClick(action: (View) -> Unit) = setThrottledClickAction(this, action)
