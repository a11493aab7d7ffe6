/*
 * Sends tagged messages to one AdEventLogger channel made at object setup; log joins tag and
 * message with a space.
 */
package app.device.check.log

import app.crypto.StringCipher
import app.logging.AdEventLogger

object Logger {
    val delegate: AdEventLogger.Channel

    @JvmStatic
    fun log(tag: String, rawMessage: String) {
        delegate.log("$tag $rawMessage")
    }

    init {
        delegate = AdEventLogger.create(StringCipher.decrypt(byteArrayOf(), 190).toString())
    }
}
