/*
 * Waits 2000 ms, then hands the counter's value at that moment to the callback. Cancellation
 * during the delay skips the callback.
 */
package app.lifecycle.coroutine

import kotlin.jvm.internal.Ref.IntRef

import kotlinx.coroutines.delay

import app.download.model.Callback2 as Consumer

class SplashDelayCoroutine(private val callback: Consumer<Any?>, private val counter: IntRef) {

    suspend fun run() {
        delay(2000L)
        callback.accept(counter.element)
    }
}
