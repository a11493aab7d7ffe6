package com.game.push.report

/** The analytics events under the plaque's name. */
typealias PushReporter = app.diagnostics.util.AnalyticsDispatcher
