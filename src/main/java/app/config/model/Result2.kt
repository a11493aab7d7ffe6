/*
 * Holds a read-only value, which is always null because nothing sets it, and a mutable integer
 * result.
 */
package app.config.model

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

class Result2 {
    val value: Any? = null
    var result: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Result2) return false

        val that = other
        if (!(this.value == that.value)) return false
        if (this.result != that.result) return false

        return true
    }

    override fun hashCode(): Int {
        var hash = value?.hashCode() ?: 0
        // With value null the hash is 31 * 0 + result, which is just result; for result 5 the hash
        // is 5.
        hash = 31 * hash + result
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(this.value)
            .append(StringDecoder.decode(byteArrayOf(), 169)).append(this.result)
        return BuilderText.finish(byteArrayOf(8), 33, builder)
    }
}
