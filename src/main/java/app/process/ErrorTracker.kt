package app.process

/** The apk scan's name for the event tracker (trackError). */
typealias ErrorTracker = EventTracker
