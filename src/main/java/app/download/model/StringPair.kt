package app.download.model

// Tile and TileGroup name the source pair without an import: it is the transition model's StringPair.
typealias StringPair = app.ui.transition.model.StringPair
