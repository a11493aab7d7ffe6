package app.channel.impl

import app.channel.ResumableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay

// The channel parts that app/channel/impl's classes name: kotlinx.coroutines' own where it has them public.

typealias ReceiveIterator<E> = kotlinx.coroutines.channels.ChannelIterator<E>

typealias ReceiveResult<E> = kotlinx.coroutines.channels.ChannelResult<E>

/** The sending side of a channel. */
interface SendPort<E : Any> {
    suspend fun send(element: E)

    fun close(cause: Throwable? = null): Boolean
}

/** A channel: both sides. */
interface DuplexChannel<E : Any> : ChannelReceiver<E>, SendPort<E>

/** A sender waiting for its [element] to be taken: [cont] goes on once it is. */
open class SendElement<E>(val element: E, val cont: ResumableContinuation<Unit>) {
    /** Lets the waiting sender go on; false when it was cancelled meanwhile. */
    @OptIn(InternalCoroutinesApi::class)
    open fun tryResumeSend(): Boolean {
        val token = cont.tryResume(Unit) ?: return false
        cont.completeResume(token)
        return true
    }

    /** Called for an element that was not delivered; a plain sender has no handler. */
    open fun callUndeliveredElement() {}
}

/** Sends a tick every [delayMillis] after [initialDelayMillis], on a fixed rate: a late receiver is not made up for. */
suspend fun fixedPeriodTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendPort<Unit>) {
    var deadline = System.currentTimeMillis() + initialDelayMillis
    delay(initialDelayMillis)
    while (true) {
        deadline += delayMillis
        channel.send(Unit)
        val now = System.currentTimeMillis()
        if (now > deadline && delayMillis > 0) {
            deadline = now + delayMillis - (now - deadline) % delayMillis
        }
        delay((deadline - now).coerceAtLeast(0L))
    }
}

/** Sends a tick after [initialDelayMillis], then again [delayMillis] after each tick is taken. */
suspend fun fixedDelayTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendPort<Unit>) {
    delay(initialDelayMillis)
    while (true) {
        channel.send(Unit)
        delay(delayMillis)
    }
}
