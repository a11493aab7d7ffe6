/*
 * Orders FileInfo items by fileSize, smallest first.
 */
package app.appmanager.frequency

import app.data.FileInfo

class SortComparator<T>: Comparator<FileInfo> {
    override fun compare(o1: FileInfo, o2: FileInfo): Int {
        return  compareValues(o1.fileSize, o2.fileSize)

    }

}
