package app.track

// The result photo page's click events go to the app's analytics dispatcher.
typealias ClickCallback = app.diagnostics.util.AnalyticsDispatcher
