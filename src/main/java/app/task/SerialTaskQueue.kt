/*
 * Runs queued Runnables one at a time in FIFO order on the calling thread, holding them while
 * running is not allowed.
 */
package app.task

import java.util.ArrayDeque
import java.util.Queue

class SerialTaskQueue {
    val queue: Queue<Runnable> = ArrayDeque()
    var enabled: Boolean = true
    var draining = false
    var forced = false

    fun canRun(): Boolean {
        // With the defaults (enabled true, forced false) this is false, so enqueued tasks wait
        // until enabled is cleared or forced is set.
        return forced || !enabled
    }

    fun enqueue(runnable: Runnable) {
        if (!queue.offer(runnable)) {
            throw IllegalStateException("cannot enqueue any more runnables")
        }
        drain()
    }

    fun drain() {
        // A task that enqueues or drains again returns here at once, leaving the outer loop to run
        // the new task in order.
        if (draining) {
            return
        }
        try {
            draining = true
            while (!queue.isEmpty() && canRun()) {
                val r = queue.poll() ?: continue
                r.run()
            }
        } finally {
            // Cleared even if a task throws, so a later drain can resume; the failed task has
            // already been removed.
            draining = false
        }
    }
}
