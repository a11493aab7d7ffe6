package app.analytics

typealias Analytics = app.diagnostics.util.AnalyticsDispatcher
