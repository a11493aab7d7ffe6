package app.core.base.feature.logging

// The app's logger (LoggerRegistry.getLogger()) is AdEventLogger under this name.
typealias LoggerRegistry = app.logging.AdEventLogger
