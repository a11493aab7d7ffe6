/*
 * Comparator over scan entries whose result comes from comparing the second entry's size against
 * the first's.
 */
package app.feature.data.sort

import app.ads.sdk.core.util.log.AdLogger
import app.feature.scanner.entry.ScanEntry

/**
 * Orders entries by size, largest first.
 */
class ByValueComparator<T> : Comparator<ScanEntry> {

    override fun compare(o1: ScanEntry, o2: ScanEntry): Int {
        return AdLogger.compareValues(o2.size, o1.size)
    }
}
