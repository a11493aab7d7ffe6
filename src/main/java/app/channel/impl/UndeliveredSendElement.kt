/*
 * A pending send that reports its element to onUndeliveredElement when it cannot be resumed,
 * rather than dropping it. An exception thrown by that handler is caught and passed to the
 * exception handling of the sender's coroutine context.
 */
package app.channel.impl

import app.util.coroutine.CoroutineUtils
import app.channel.ResumableContinuation
import app.channel.UndeliveredElements

/**
 * Represents sender for a specific element.
 */
class UndeliveredSendElement<E>(
    element: E,
    cont: ResumableContinuation<Unit>,
    onUndeliveredElement: (E) -> Unit
) : SendElement<E>(element, cont) {
    val onUndeliveredElement = onUndeliveredElement

    override fun callUndeliveredElement() {
        val context = cont.context
        UndeliveredElements.callUndeliveredElementCatchingException(onUndeliveredElement, element, null)?.let {
            CoroutineUtils.handleCoroutineException(context, it)
        }
    }

    /**
     * A successful base resume returns true; a false one reports the element as undelivered first.
     */
    override fun tryResumeSend(): Boolean {
        if (super.tryResumeSend()) return true
        callUndeliveredElement()
        return false
    }
}
