package app.gallery.task

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue {

    companion object

    private var idle = true

    private var queue: Queue<Task>? = LinkedBlockingDeque()

    fun enqueue(task: Task) {
        // Only the first caller drains the queue; nested or busy calls just enqueue
        if (queue?.isEmpty() != true || !idle) {
            queue?.offer(task)
            return
        }

        queue?.offer(task)
        idle = false
        while (true) {
            val t = queue?.poll() ?: break
            t.run()
        }
        idle = true
    }

}
