package app.base.log

/** The app's logger (e, i) under the name the tab container's view model imports. */
typealias AppLog = app.logging.AdEventLogger
