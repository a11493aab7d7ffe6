/*
 * Orders items as Tracks by dateAdded, newest first, by swapping the arguments.
 */
package app.clean.listeners

import app.download.model.Track
import app.util.coroutine.CoroutineUtils

class ItemTimeComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = CoroutineUtils.compareValues((o2 as Track).dateAdded, (o1 as Track).dateAdded)
}
