/*
 * Resumes a suspended coroutine with the message as a Boolean; a null or non-Boolean message makes
 * the cast throw instead.
 */
package app.lifecycle.coroutine

import app.download.model.Callback2
import kotlin.coroutines.Continuation

class ContinuationResumer(
    private val continuation: Continuation<Boolean>
) : Callback2<Any?> {
    override fun accept(
        message: Any?
    ) {
        continuation.resumeWith(kotlin.Result.success(message as Boolean))
    }
}
