package app.config.model

/** A page's result: its value. */
typealias Result = Result2
