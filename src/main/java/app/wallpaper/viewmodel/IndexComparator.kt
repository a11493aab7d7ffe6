/*
 * Orders ImageItem values ascending by imgSort converted to Int; any other argument fails the
 * cast.
 */
package app.wallpaper.viewmodel

import app.net.ImageItem

class IndexComparator<T> : Comparator<Any> {
    override fun compare(reqInfo: Any, selWallpaper: Any): Int {
        return compareValues((reqInfo as ImageItem).imgSort.toInt(), (selWallpaper as ImageItem).imgSort.toInt())
    }
}
