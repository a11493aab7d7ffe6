/*
 * Resumes the waiting coroutine with the received value. Any non-Boolean value throws at the cast.
 */
package app.lifecycle.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation

import app.download.model.Callback2 as Consumer

class ResumeConsumer<T>(val continuation: Continuation<Boolean>) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val b = o as Boolean
        continuation.resumeWith(Result.success(b))
    }
}
