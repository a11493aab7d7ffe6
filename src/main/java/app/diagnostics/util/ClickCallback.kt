package app.diagnostics.util

typealias ClickCallback = AnalyticsDispatcher
