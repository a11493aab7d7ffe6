/*
 * Orders FileInfo items by lastModified, oldest first, using compareValues.
 */
package app.appmanager.frequency

import app.data.FileInfo

class AscendingNameComparator<T> : Comparator<FileInfo> {
    override fun compare(o1: FileInfo, o2: FileInfo): Int = compareValues(o1.lastModified, o2.lastModified)
}
