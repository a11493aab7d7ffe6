package com.cleaner.data.model

/** A media group handed to the cleaning pages: a tile of tracks. */
typealias MediaItem = app.download.model.Tile
