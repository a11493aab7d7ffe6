package com.app.core.util.log

import app.diagnostics.util.AnalyticsDispatcher

/** Reports this event with [label] through the app's analytics. */
fun String.logEvent(label: String) = AnalyticsDispatcher.onEvent(this, label)
