/*
 * Resumes a waiting coroutine with the Boolean result given to either listener method, since
 * bindView just delegates to onResult.
 */
package app.events.dispatch

import app.download.model.StateLayoutListener
import kotlin.coroutines.Continuation

class FragmentResultCallback2<T, O>(private val continuation: Continuation<Boolean>) : StateLayoutListener<T, O> {
    override fun bindView(fragment: T, result: O) = onResult(fragment, result)

    override fun onResult(fragment: T, result: O) {
        val value = result as Boolean
        continuation.resumeWith(Result.success(value))
    }
}
