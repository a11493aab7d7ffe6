package lib.feature.scenes.analytics

typealias EventReporter = app.diagnostics.util.AnalyticsDispatcher
