/*
 * Orders items ascending by fileSize; an argument that is not FileInfo throws ClassCastException.
 */
package app.appmanager.frequency

import app.data.FileInfo

class KeyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FileInfo).fileSize, (b as FileInfo).fileSize)
}
