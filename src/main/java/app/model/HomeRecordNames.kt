package app.model

/** HomeDataImpl's names for the home menus' records. */
typealias AppPackage = FlaggedValue
typealias Samsung = PayloadBase
