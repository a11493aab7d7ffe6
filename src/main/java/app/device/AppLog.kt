/*
 * Holds one shared logger built from a decoded name; both methods log the event and message joined
 * by a single space.
 */
package app.device

import app.crypto.StringCipher
import app.logging.AdEventLogger

object AppLog {
    /**
     * The logger for the application.
     */
    @JvmField
    val logger = AdEventLogger.create(StringCipher.decode(byteArrayOf(), 102))

    @JvmStatic
    fun logInfo(event: String, message: String) {
        logger.info("$event $message")
    }

    @JvmStatic
    fun logWarning(event: String, message: String) {
        logger.warn("$event $message")
    }
}
