package app.cleanup.data.model

/** One photo or video of the media grid. */
typealias MediaItem = app.download.model.Track
