/*
 * Send-side handle that also binds cleanup and exposes the channel it writes to.
 */
package app.channel.impl

import app.channel.CleanupBinding

public interface ChannelHolder<E : Any> : CleanupBinding, SendPort<E> {
  val channel: SendPort<E>
}
