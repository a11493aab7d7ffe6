/*
 * Pairs a URL, a retry flag and a callback, with equality and hashing over all three and a
 * labelled toString.
 */
package app.config.model

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

class Request2(
    val url: String,
    var retry: Boolean,
    var callback: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request2) return false

        val that = other
        if (!(this.url == that.url)) return false
        if (this.retry != that.retry) return false
        // A lambda literal does not override equals, so two Request2 made from separate lambdas
        // differ even when url and retry are the same.
        if (!(this.callback == that.callback)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // retry adds 1 or 0, so only the flag changes this step.
        result = 31 * result + (if (retry) 1 else 0)
        result = 31 * result + callback.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 175)).append(this.url)
            .append(StringCipher.decrypt(byteArrayOf(), 104)).append(this.retry)
            .append(StringDecoder.decode(byteArrayOf(), 122)).append(this.callback)
        return BuilderText.complete(byteArrayOf(), 143, builder)
    }
}
