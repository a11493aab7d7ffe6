package app.core.common.log

typealias Logger = app.process.EventTracker
