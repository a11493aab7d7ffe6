package queue

import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentQueueHolder<T> {
    val queue: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue<T>()

    /** The queue under the name AdRequest reads it by. */
    val items: ConcurrentLinkedQueue<T> get() = queue

    companion object {
        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 105)
        }
    }
}
