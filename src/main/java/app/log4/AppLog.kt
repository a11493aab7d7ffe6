/*
 * Sends debug, info and warn messages to one shared logger, joining each message and its content
 * with a single space.
 */
package app.log4

import app.crypto.StringCipher
import app.logging.AdEventLogger

object AppLog {
    /**
     * Created once, when the object is first used, and shared by every method here.
     */
    @JvmField
    val logger: AdEventLogger.Logger = AdEventLogger.getLogger(StringCipher.decode(byteArrayOf(), 97))

    @JvmStatic
    fun debug(msg: String, content: String) {
        // For example, debug("load", "ok") logs "load ok".
        logger.debug("$msg $content")
    }

    /** The battery pop-up's name for [debug]. */
    @JvmStatic
    fun d(msg: String, content: String) = debug(msg, content)

    @JvmStatic
    fun info(msg: String, content: String) {
        logger.info("$msg $content")
    }

    @JvmStatic
    fun warn(msg: String, content: String) {
        logger.warn("$msg $content")
    }
}
