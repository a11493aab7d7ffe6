package app.common.base.core.log.tool

/** The app's tagged logger under the name the upload callback imports. */
typealias Logs = app.logging.AdEventLogger
