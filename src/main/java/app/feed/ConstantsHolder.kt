package app.feed

import app.logging.AdEventLogger
import strings.codec.StringDecoder

object ConstantsHolder {
    val key: AdEventLogger.TaggedLogger = AdEventLogger.tagged(StringDecoder.decode(byteArrayOf(), 31))
}
