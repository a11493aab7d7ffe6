package app.framework.core.stat

typealias EventTracker = app.diagnostics.util.AnalyticsDispatcher
