package app.scenes.impl.stat

/** The analytics events under the pop-up host's name. */
typealias EventReporter = app.diagnostics.util.AnalyticsDispatcher
