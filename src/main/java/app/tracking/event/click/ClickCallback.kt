package app.tracking.event.click

/** The click events of the change-background page go to the app's analytics dispatcher. */
typealias ClickCallback = app.diagnostics.util.AnalyticsDispatcher
