/*
 * Orders items descending by fileSize, because the FileInfo casts compare b before a.
 */
package app.appmanager.frequency

import app.data.FileInfo

class ReversedKeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as FileInfo).fileSize, (a as FileInfo).fileSize)
}
