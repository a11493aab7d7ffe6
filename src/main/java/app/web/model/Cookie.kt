/*
 * Holds a mutable cookie whose identity is its name alone. equals compares only names and hashCode
 * follows it, so sets and maps treat two cookies with the same name but different values as one
 * entry. The path test and the printed form take their text pieces from StringDecoder.decode each
 * time they run.
 */
package app.web.model

import android.text.TextUtils
import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as StringDecoder

class Cookie(
    var name: String = "",
    var value: String = "",
    var maxAge: Int = 0,
    var domain: String = "",
    var path: String = ""
) {
    fun matchesPath(): Boolean {
        return path.contains(StringDecoder.decode(byteArrayOf(), 61))
    }

    override fun equals(other: Any?): Boolean {
        // A null or non-Cookie argument gives false, while cookies named "a" with values "1" and
        // "2" are equal.
        return if (other != null && other is Cookie) {
            TextUtils.equals(other.name, this.name)
        } else {
            false
        }
    }

    // equal cookies (the same name) hash alike
    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 108))
            .append(name)
            .append(StringDecoder.decode(byteArrayOf(), 47)).append(value)
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(maxAge)
            .append(StringDecoder.decode(byteArrayOf(), 145)).append(domain)
            .append(StringDecoder.decode(byteArrayOf(), 147)).append(path)
        // StringBuilders.appendAndBuild receives the assembled builder and produces the returned
        // string.
        return StringBuilders.appendAndBuild(byteArrayOf(-57), 238, builder)
    }
}
