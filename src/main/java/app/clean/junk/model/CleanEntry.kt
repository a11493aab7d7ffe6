package app.clean.junk.model

/** An entry of a cleaning list: a track. */
typealias CleanEntry = app.download.model.Track
