package app.process

typealias TrackCompat = EventTracker
