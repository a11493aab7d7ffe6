package app.log

// The app's tagged logger under the name the WeChat register receiver imports.
typealias LogLock = app.logging.AdEventLogger
