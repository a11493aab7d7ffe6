/*
 * Orders FileInfo items by lastModified, newest first, by swapping compareValues' arguments.
 */
package app.appmanager.frequency

import app.data.FileInfo

class DescendingNameComparator<T> : Comparator<FileInfo> {
    override fun compare(o1: FileInfo, o2: FileInfo): Int = compareValues(o2.lastModified, o1.lastModified)
}
