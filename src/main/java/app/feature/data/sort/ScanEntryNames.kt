package app.feature.data.sort

import app.feature.scanner.entry.ScanEntry

/** An entry's size in bytes, as the comparator reads it. */
val ScanEntry.size: Long get() = duration
