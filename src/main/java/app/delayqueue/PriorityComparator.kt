/*
 * Orders tasks so that larger priority values come first.
 */
package app.delayqueue

object PriorityComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task): Int {
        // 大的排好一些
        return o2.priority - o1.priority
    }
}
