/*
 * Keeps only private companion values: a default instance and two texts decoded by the cipher.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder

class ReportDefaults {

    // 静态
    companion object {

        /**
         * Declared val and initialised to null, so it can never hold an instance.
         */
        private val DEFAULT_INSTANCE: ReportDefaults? = null

        private val primaryText = ByteStringDecoder.decode(byteArrayOf(), 254)

        private val secondaryText = StringDecoder.decode(byteArrayOf(2, 51), 118)

    }

}
