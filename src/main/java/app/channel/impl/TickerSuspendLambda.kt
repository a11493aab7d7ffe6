/*
 * Producer body for a ticker channel. When invoked with a ChannelHolder it runs a fixed-period or
 * a fixed-delay ticker on the holder's channel, chosen by the mode's ordinal and driven by
 * delayMillis after a first wait of initialDelayMillis.
 */
package app.channel.impl

import kotlinx.coroutines.channels.TickerMode

class TickerSuspendLambda(
    val mode: TickerMode,
    val delayMillis: Long,
    val initialDelayMillis: Long,
) : suspend (ChannelHolder<Unit>) -> Unit {
    override suspend fun invoke(producerScope: ChannelHolder<Unit>) {
        // Ordinal 0 ticks at a fixed period, ordinal 1 with a fixed delay between ticks.
        when (mode.ordinal) {
            0 -> {
                val channel = producerScope.channel
                fixedPeriodTicker(delayMillis, initialDelayMillis, channel)
            }
            1 -> {
                val channel2 = producerScope.channel
                fixedDelayTicker(delayMillis, initialDelayMillis, channel2)
            }
        }
    }
}
