/*
 * Orders items ascending by itemName; an argument that is not FileInfo throws ClassCastException.
 */
package app.appmanager.frequency

import app.data.FileInfo

class ItemNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues((a as FileInfo).itemName, (b as FileInfo).itemName)
}
