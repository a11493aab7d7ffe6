package app.ad.common.click

import android.view.View
import app.common.core.ext.setThrottledClickAction as throttledAction

fun View.setThrottledClickAction(action: () -> Unit) = throttledAction(action)
