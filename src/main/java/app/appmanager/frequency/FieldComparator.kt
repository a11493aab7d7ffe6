/*
 * Orders items ascending by lastModified, casting both arguments to FileInfo first.
 */
package app.appmanager.frequency

import app.data.FileInfo

class FieldComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FileInfo).lastModified, (b as FileInfo).lastModified)
}
