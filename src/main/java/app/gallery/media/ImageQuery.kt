package app.gallery.media

/** The image rows' reader (a row of the media store's images as a MediaFile). */
typealias ImageQuery = MediaIndexer

/** The video rows' reader (a row of the media store's videos as a MediaFile). */
typealias VideoQuery = VideoMediaStore
