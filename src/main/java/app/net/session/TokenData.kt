/*
 * Holds the token under JSON key t, which ServerTimeClient parses as a millisecond count. toString
 * puts a decoded label before it.
 */
package app.net.session

import app.crypto.StringCipher as SuffixDecoder
import app.crypto.StringCipher as TextDecoder
import com.google.gson.annotations.SerializedName

// maps the inner data block with the token
data class TokenData(@SerializedName("t") val token: kotlin.String?) {
    override fun toString(): String =
        SuffixDecoder.finish(
            byteArrayOf(72), 97,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 124)).append(token)
        )
}
