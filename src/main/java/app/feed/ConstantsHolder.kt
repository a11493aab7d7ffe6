/*
 * Holds one tagged AdEventLogger, created from a decoded tag on first access.
 */
package app.feed

import app.crypto.StringCipher as StringDecoder
import app.logging.AdEventLogger

object ConstantsHolder {
    val key: AdEventLogger.TaggedLogger = AdEventLogger.tagged(StringDecoder.decode(byteArrayOf(), 31))
}
