/*
 * Orders items as Tracks by dateAdded, oldest first; non-Track elements fail the cast.
 */
package app.clean.listeners

import app.download.model.Track
import app.util.coroutine.CoroutineUtils

class ItemTimeAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = CoroutineUtils.compareValues((o1 as Track).dateAdded, (o2 as Track).dateAdded)
}
