package app.feature.scanner.entry

/** A scanned file entry: the scan providers' Track (its size is the track's duration field). */
typealias ScanEntry = app.download.model.Track
