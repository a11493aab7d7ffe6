package app.home.report

import app.analytics.AdEventLogger
import app.crypto.StringCipher as ByteStringDecoder

object EventReporter {

    @JvmField
    val logger = AdEventLogger.getLogger(ByteStringDecoder.decode(byteArrayOf(), 5))

    @JvmStatic
    fun report(name: String, event: String) {
        logger.log("$name $event")
    }
}
