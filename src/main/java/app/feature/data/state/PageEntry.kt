package app.feature.data.state

/** An entry of a page of scan results: the scan providers' Track. */
typealias PageEntry = app.download.model.Track
