/*
 * Receiving side of a channel: suspending receive, wrapped receive, non-suspending poll,
 * iteration, and cancel.
 */
package app.channel.impl

import java.util.concurrent.CancellationException

public interface ChannelReceiver<E : Any> {
  public operator fun iterator(): ReceiveIterator<E>

  public suspend fun receive(): E

  public fun cancel(cause: CancellationException?)

  public suspend fun receiveCatching(): ReceiveResult<E>
  public fun poll(): E?
}
