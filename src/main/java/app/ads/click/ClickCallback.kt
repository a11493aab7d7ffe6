package app.ads.click

typealias ClickCallback = app.diagnostics.util.AnalyticsDispatcher
