/*
 * Runs a one-shot timeout for subclasses. startTimer replaces any pending timer with a coroutine
 * that waits the given milliseconds and then calls onTimeout, and cancel stops and forgets the
 * pending timer.
 */
package ad.manager.callback

import app.ads.splash.impl.LogLevel
import app.util.coroutine.CoroutineUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

abstract class TimeoutCallback {

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 102)
        }
    }

    private var job: Job? = null

    fun startTimer(timeout: Long) {
        LogLevel.INFO.log(
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 95),
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 231) + timeout,
        )
        job?.cancel()
        // A zero or negative timeout only cancels the earlier timer, and job keeps pointing at
        // that cancelled job.
        if (timeout <= 0) {
            return
        }
        job = CoroutineUtils.launch(
            {
                delay(timeout)
                LogLevel.INFO.log(
                    oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 140),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 15),
                )
                onTimeout()
            },
        )
    }

    fun cancel() {
        if (job == null) return
        LogLevel.INFO.log(
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 10),
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 122),
        )
        job?.cancel()
        // Clearing job makes a later cancel return at once without logging.
        job = null
    }

    abstract fun onTimeout()
}
