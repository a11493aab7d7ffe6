package app.base.lib.core.util.log

// The app's tagged logger under the name the WeChat user-info upload imports.
typealias Logs = app.logging.AdEventLogger
