/*
 * Orders ImageItem values ascending by typeSort converted to Int; any other argument fails the
 * cast.
 */
package app.wallpaper.viewmodel

import app.net.ImageItem

class OrderComparator<T> : Comparator<Any> {
    override fun compare(reqInfo: Any, selWallpaper: Any): Int {
        return compareValues((reqInfo as ImageItem).typeSort.toInt(), (selWallpaper as ImageItem).typeSort.toInt())
    }
}
