package app.process

/** The event log under the name that CrashLogger calls. */
typealias LogUtils = EventTracker
