/*
 * Reverses the duration ordering of the ascending comparator by passing o2 first; any element that
 * is not a Track makes the cast throw.
 */
package app.clean.listeners

import app.download.model.Track
import app.util.compare.DurationComparator

class DescendingItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return DurationComparator.compareDurations(
            (o2 as Track).duration,
            (o1 as Track).duration
        )
    }
}
