package app.business.core.config

typealias EventTracker = app.diagnostics.util.AnalyticsDispatcher
