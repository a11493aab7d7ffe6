package lib.stat.event.core

typealias StatHelper = app.diagnostics.util.AnalyticsDispatcher
