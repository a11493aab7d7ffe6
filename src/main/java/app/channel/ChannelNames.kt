package app.channel

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines' channel parts under the names that app/channel/impl uses.

/** A producer's scope. */
typealias CleanupBinding = kotlinx.coroutines.CoroutineScope

/** A continuation that can be cancelled. */
typealias ResumableContinuation<T> = kotlinx.coroutines.CancellableContinuation<T>

/** A coroutine started in [context], active at once or not ([active]), a child of the context's job. */
@OptIn(InternalCoroutinesApi::class)
abstract class CoroutineBase<in T>(context: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(context, true, active) {
    /** The message of a cancellation without a cause. */
    protected fun cancelMessage(): String = "Job was cancelled"
}

/** Calls a channel's handler for an element that was not delivered; its failure is handed back, not thrown. */
object UndeliveredElements {
    fun <E> callUndeliveredElementCatchingException(
        onUndeliveredElement: (E) -> Unit,
        element: E,
        undeliveredElementException: RuntimeException?
    ): RuntimeException? {
        try {
            onUndeliveredElement(element)
        } catch (ex: Throwable) {
            if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
                undeliveredElementException.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return undeliveredElementException
    }
}
