package app.main.data.model

import app.download.model.Track

/** A scanned junk entry as the junk scan lists it: a Track (its type and size are in app.junk.viewmodel). */
typealias CleanupItem = Track
