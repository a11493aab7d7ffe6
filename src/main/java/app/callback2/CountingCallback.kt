/*
 * Ignores the Boolean result: each call runs onDone, decrements the shared counter, then runs
 * onFinish, always in that order.
 */
package app.callback2

import app.download.model.Callback2 as Listener
import java.util.concurrent.atomic.AtomicInteger

class CountingCallback<T>(val onDone: Runnable, val pendingCount: AtomicInteger, val onFinish: Runnable) : Listener<Boolean> {
    override fun accept(result: Boolean) {
        onDone.run()
        pendingCount.decrementAndGet()
        onFinish.run()
    }
}
