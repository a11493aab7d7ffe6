/*
 * Sends each log line to an AdEventLogger tagged with a decoded name, with the caller's tag and a
 * space in front of the message.
 */
package app.util2

import app.crypto.StringCipher
import app.logging.AdEventLogger

object Logger {

    private val delegate: AdEventLogger.TaggedLogger =
        AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 48))

    fun log(tag: String, message: String) {
        delegate.log("$tag $message")
    }
}
