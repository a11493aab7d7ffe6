/*
 * Orders tracks by ascending dateAdded, since compareValues returns a negative value when the
 * first is smaller.
 */
package app.clean.listeners

import app.download.model.Track

class ItemComparator2<T> : Comparator<Track> {

    override fun compare(first: Track, second: Track): Int {
        return compareValues(first.dateAdded, second.dateAdded)
    }
}
