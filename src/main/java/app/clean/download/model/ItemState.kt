package app.clean.download.model

/** A scanned group's state as the junk menu rows show it: the group's tile. */
typealias ItemState = app.download.model.Tile
