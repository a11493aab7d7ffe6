/*
 * Runs the first action, decrements the shared pending count, then runs the second action, so the
 * second action sees the lowered count.
 */
package app.lifecycle.coroutine

import java.util.concurrent.atomic.AtomicInteger

import app.download.model.Callback2 as Consumer

class CountdownRunnableConsumer<T>(val firstAction: Runnable, val pendingCount: AtomicInteger, val secondAction: Runnable) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val b = o as Boolean
        firstAction.run()
        pendingCount.decrementAndGet()
        secondAction.run()
    }
}
