package com.statistic.core.event

/** The analytics events under the envelope page's name. */
typealias EventReporter = app.diagnostics.util.AnalyticsDispatcher
