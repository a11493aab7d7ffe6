/*
 * An immutable value holding a key, a type and a value string. It is compared and hashed on all
 * three, so it works as a list element or a map key.
 */
package ad.mediation.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/**
 *  Description :  广告配置信息
 */
class AdSourceInfo(
    val key: String,
    val type: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceInfo) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Uses the standard 31-based combination over the same three fields as equals, so equal
     * objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "${ByteStringDecoder.decode(byteArrayOf(), 175)}$key" +
                "${ByteStringDecoder.decode(byteArrayOf(), 174)}$type" +
                "${StringCipher.decode(byteArrayOf(), 219)}$value)"
    }

}
