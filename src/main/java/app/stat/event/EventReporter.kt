package app.stat.event

typealias EventReporter = app.diagnostics.util.AnalyticsDispatcher
