package core.kit.base.process

/** The event log's error entries (app.process.EventTracker) under the name SceneActionReceiver uses. */
typealias TaskTracker = app.process.EventTracker
