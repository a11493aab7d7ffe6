/*
 * Orders Track values newest first by comparing b's timestamp with a's; any non-Track argument
 * throws ClassCastException.
 */
package app.clean.listeners

import app.download.model.Track
import java.util.Comparator

// Newest first
class TimestampComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int = compareValues((b as Track).timestamp, (a as Track).timestamp)
}
