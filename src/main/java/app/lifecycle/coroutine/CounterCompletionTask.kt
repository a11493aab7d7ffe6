/*
 * Logs the shared counter and resumes the continuation with true only once the counter is zero or
 * below; while it is above zero a run does nothing.
 */
package app.lifecycle.coroutine

import app.crypto.StringCipher as StringDecoder
import app.main.lifecycle.splash.SplashLogger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class CounterCompletionTask(
    private val counter: AtomicInteger,
    private val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        SplashLogger.get().debug(StringDecoder.decode(byteArrayOf(), 231) + counter.get())
        // The counter is read again here, so another thread's decrement can make this value differ
        // from the logged one.
        if (counter.get() <= 0) continuation.resumeWith(kotlin.Result.success(true))
    }
}
