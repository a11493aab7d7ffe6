/*
 * Orders items descending by lastModified, because the FileInfo casts compare b before a.
 */
package app.appmanager.frequency

import app.data.FileInfo

class ReversedFieldComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((b as FileInfo).lastModified, (a as FileInfo).lastModified)
}
