/*
 * Sends router log lines and events to an AdEventLogger instance. Plain messages get a decoded
 * prefix. Events are written as a decoded lead-in, the event name, a decoded separator, the data
 * map and a closing bracket.
 */
package app.net.meta

import app.logging.AdEventLogger
import app.sdk.core.router.Logger
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as TextAppender
import app.crypto.StringCipher

internal class ReportLogger : Logger {
    override fun log(message: String) {
        AdEventLogger.getInstance(StringDecoder.decode(byteArrayOf(), 102))
            .log(StringCipher.decode(byteArrayOf(), 199) + message)
    }

    override fun logEvent(eventName: String, data: Map<String, String>) {
        val logger = AdEventLogger.getInstance(StringDecoder.decode(byteArrayOf(), 102))
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 245, builder, eventName)
        val msg = builder.append(StringCipher.decode(byteArrayOf(), 72)).append(data).append(']').toString()
        logger.log(msg)
    }
}
