/*
 * Sorts FileInfo items by their lastModified values, with the second argument's value compared
 * first.
 */
package app.appmanager.frequency

import app.data.FileInfo
import app.util.coroutine.CoroutineUtils
import java.util.Comparator

public class DescendingComparator<T> : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val d1 = (o1 as FileInfo)
        val d2 = (o2 as FileInfo)
        // Casts fail on anything that is not a FileInfo, including null.
        return CoroutineUtils.compareValues(d2.lastModified, d1.lastModified)
    }
}
