package app.data.log

/** The app's debug log (LogUtil's log(tag, message)) under the name StatusHandler imports. */
typealias Logger = app.log2.LogUtil
