package app.clean.listeners

import app.download.model.Track

// The time a track carries, under the name the newest-first comparator reads.
val Track.timestamp: Long get() = dateAdded
