package app.common.stat.core

typealias StatTracker = app.diagnostics.util.AnalyticsDispatcher
