package app.core.util.log

/** The app's debug log (LogUtil's static d(tag, message)) under the name the settings store imports. */
typealias Logger = app.log2.LogUtil
