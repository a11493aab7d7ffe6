package app.clean.listeners

import app.download.model.Track
import app.lib.shared.core.util.order.CoroutineUtils

class ItemTimeAscComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = CoroutineUtils.compareValues((o1 as Track).dateAdded, (o2 as Track).dateAdded)
}
