package app.process

import app.rom.property.XmlResourceReader

/** The app info file's reader under the name the version lookup reads it by. */
typealias AdEntry = AppLoader

/** The reader of the app info file, read on first use. */
val AppLoader.Companion.AppContainer: Lazy<XmlResourceReader> get() = AppLoader.lazyComponent

/** Loads the file's entries (the reader's entries, in the call form the loader uses). */
fun XmlResourceReader.getEntries(): List<XmlResourceReader.Entry> = entries
