package com.tools.common.util

typealias EventTracker = app.diagnostics.util.AnalyticsDispatcher
