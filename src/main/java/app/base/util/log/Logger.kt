package app.base.util.log

typealias Logger = app.diagnostics.util.AnalyticsDispatcher.Logger
