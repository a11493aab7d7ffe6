package app.gallery.task

import org.junit.Assert.assertEquals
import org.junit.Test

class TaskQueueTest {

    /** A task queued while another runs waits for it, then runs in the same drain. */
    @Test
    fun nestedTaskRunsAfterTheCurrentOne() {
        val queue = TaskQueue()
        val order = mutableListOf<String>()
        queue.enqueue(object : Task {
            override fun run(): Boolean {
                order += "first start"
                queue.enqueue(object : Task {
                    override fun run(): Boolean {
                        order += "second"
                        return true
                    }
                })
                order += "first end"
                return true
            }
        })
        assertEquals(listOf("first start", "first end", "second"), order)
    }
}
