/*
 * Turns status changes into events that go to every AdProvider in a CallbackRegistry. reportStatus
 * logs its input and picks a message by type. It then chooses one of two reused events by the
 * enabled flag and records the time for that event's priority in Timestamps.times. Last, it hands
 * the event to the registry. Both events are created once in init and have their message
 * overwritten on each call.
 */
package app.device.check

import app.intent.core.event.dispatch.AdProvider
import app.intent.resolve.CallbackRegistry
import app.logging.AdEventLogger
import app.monitor.state.api.status.StatusSource
import app.crypto.StringCipher as StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import app.crypto.StringCipher

class StatusReporter(val sink: CallbackRegistry<AdProvider>) : StatusSource {
    val primaryEvent: StatusEvent
    val secondaryEvent: StatusEvent
    val logger: AdEventLogger.Channel
    override fun reportStatus(enabled: Boolean, type: Int) {
        logger.log(
            StringDecoder.decode(byteArrayOf(), 98).toString() + enabled + StringDecoder.decode(
                byteArrayOf(),
                18
            ).toString() + type
        )
        // Types 1 to 3 each pick their own text; any other value, including 0 or a negative, falls
        // to the default.
        val text = when (type) {
            1 -> StringCipher.decrypt(byteArrayOf(), 109).toString()
            2 -> StringDecoder.decode(byteArrayOf(), 82).toString()
            3 -> StringDecoder.decode(byteArrayOf(), 137).toString()
            else -> StringDecoder.decode(byteArrayOf(), 166).toString()
        }
        // enabled uses priority 2 and disabled uses priority 1, so Timestamps.times keeps the last
        // time for each state apart.
        val event = if (enabled) secondaryEvent else primaryEvent
        event.message = text
        Timestamps.times.put(event.priority, System.currentTimeMillis())
        sink.forEach(event)
    }

    class StatusEvent(val priority: Int) :
        Consumer<AdProvider> {
        var message: String = ""
        override fun accept(o: AdProvider?) {
            // A null provider is skipped.
            o?.reportStatus(message, priority)
        }

    }

    init {
        primaryEvent = StatusEvent(1)
        secondaryEvent = StatusEvent(2)
        logger = AdEventLogger.create(StringDecoder.decode(byteArrayOf(), 92).toString())
    }
}
