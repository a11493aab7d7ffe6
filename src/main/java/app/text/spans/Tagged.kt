/*
 * Holds a status code with an optional message and payload; toString places the three values
 * between text fragments decoded through StringCipher.
 */
package app.text.spans

import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

data class Tagged<T>(
        val code: Int,
        val message: String? = null,
        val payload: T? = null,
) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(code)
            .append(ByteStringDecoder.decode(byteArrayOf(), 138)).append(message)
            .append(StringCipher.decode(byteArrayOf(), 0)).append(payload)
        // The result comes from StringCipher.appendAndBuild, which is handed the builder after all
        // three values are in it.
        return ViewHelper.appendAndBuild(byteArrayOf(), 236, builder)
    }

    companion object
}
