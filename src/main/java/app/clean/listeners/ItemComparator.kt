/*
 * Compares two items as Track objects by their duration through CoroutineUtils.compareValues; a
 * null or non-Track argument fails the cast and throws.
 */
package app.clean.listeners

import app.download.model.Track
import app.util.coroutine.CoroutineUtils

class ItemComparator<T> : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val tA = a as Track
        val tB = b as Track
        return CoroutineUtils.compareValues(tA.duration, tB.duration)
    }
}
