package app.process

/** The pop-ups' name for the process cleaner. */
typealias BackgroundCleaner = ProcessUtils
