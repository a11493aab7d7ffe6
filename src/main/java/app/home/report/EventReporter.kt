/*
 * Sends each report to one shared logger as the name and event joined by a space, and deletion
 * reports take the same path.
 */
package app.home.report

import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger

object EventReporter {

    @JvmField
    val logger = AdEventLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 5))

    @JvmStatic
    fun report(name: String, event: String) {
        logger.log("$name $event")
    }

    /** A deletion's report, written like any other. */
    @JvmStatic
    fun reportDelete(name: String, event: String) = report(name, event)
}
