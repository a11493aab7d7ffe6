/*
 * A coroutine that is also a duplex channel, passing its send, receive, receiveCatching, poll,
 * iterator and close straight to the wrapped delegate. Only cancellation adds behaviour: the
 * delegate is cancelled first and then this coroutine, with the same CancellationException, so
 * both end together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel.impl

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException
import app.channel.CoroutineBase
import kotlin.coroutines.CoroutineContext

open class DelegatingChannel<E : Any>(
  context: CoroutineContext,
  delegate: DuplexChannel<E>,
  active: Boolean
) : CoroutineBase<Unit>(context, active), DuplexChannel<E> {

  val delegate = delegate


  override suspend fun receive(): E {
    return delegate.receive()
  }

  /**
   * Returns at once when already cancelled; a null cause is replaced by a JobCancellationException
   * carrying cancelMessage() and this job.
   */
  final override fun cancel(cause: CancellationException?) {
    if (isCancelled) return
    val exception = cause
      ?: JobCancellationException(cancelMessage(), null, this)

    val cancelInternalCause = exception.toCancellationException()

    delegate.cancel(cancelInternalCause)
    cancelCoroutine(cancelInternalCause)
  }

  /**
   * Reached from the coroutine's own cancellation, so it has no already-cancelled check and
   * converts any Throwable.
   */
  override fun cancelInternal(cause: Throwable) {
    val cancelInternalCause = cause.toCancellationException()
    delegate.cancel(cancelInternalCause)
    cancelCoroutine(cancelInternalCause)
  }

  override suspend fun receiveCatching(): ReceiveResult<E> {
    return delegate.receiveCatching()
  }

  override suspend fun send(element: E) {
    return delegate.send(element)
  }

  override fun iterator(): ReceiveIterator<E> {
    return delegate.iterator()
  }

  override fun close(cause: Throwable?): Boolean {
    return delegate.close(cause)
  }

  override fun poll(): E? {
    return delegate.poll()
  }
}
