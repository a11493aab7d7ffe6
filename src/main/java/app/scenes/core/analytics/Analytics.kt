package app.scenes.core.analytics

typealias Analytics = app.diagnostics.util.AnalyticsDispatcher
