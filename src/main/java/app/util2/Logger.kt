package app.util2

import app.framework.core.base.log.printer.AdEventLogger
import app.crypto.StringCipher

object Logger {

    private val delegate: AdEventLogger.TaggedLogger =
        AdEventLogger.withTag(StringCipher.decode(byteArrayOf(), 48))

    fun log(tag: String, message: String) {
        delegate.log("$tag $message")
    }
}
