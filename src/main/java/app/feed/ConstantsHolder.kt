package app.feed

import app.ads.log.AdEventLogger
import app.crypto.StringCipher as StringDecoder

object ConstantsHolder {
    val key: AdEventLogger.TaggedLogger = AdEventLogger.tagged(StringDecoder.decode(byteArrayOf(), 31))
}
