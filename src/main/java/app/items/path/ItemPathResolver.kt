package app.items.path

/** The package grouping's name for the scan rule's path: StringFallback. */
typealias ItemPathResolver = app.base.text.StringFallback
