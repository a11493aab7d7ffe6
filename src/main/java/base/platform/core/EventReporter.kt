package base.platform.core

typealias EventReporter = app.diagnostics.util.AnalyticsDispatcher
