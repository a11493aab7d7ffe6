package app.core.sdk.common.module.log.center

/** The default logger's holder (logger()) under the event report's name. */
typealias LogCenter = app.logging.LogProvider
