package common.ext

import java.util.Date

/** A stored time stamp (ms) as the time it names. */
fun Long.loadTime(): Long = Date(this).time
