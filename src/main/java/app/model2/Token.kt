package app.model2

/** An app entry of the "mine" menu: a menu entry like the others ([CacheRecord]), its type and badge. */
typealias Token = CacheRecord
