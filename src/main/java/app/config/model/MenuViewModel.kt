package app.config.model

/** The items of a selection (Schedule.slots); the tree sets none, so they are plain values. */
typealias MenuViewModel = Any
