/*
 * Sorts elements by Track duration in the order the shared duration comparison gives; any element
 * that is not a Track makes the cast throw.
 */
package app.clean.listeners

import app.download.model.Track
import app.util.compare.DurationComparator

class AscendingItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return DurationComparator.compareDurations(
            (o1 as Track).duration,
            (o2 as Track).duration
        )
    }
}
