/*
 * Holds a flag, a name, a timeout and an optional list of Track entries. An extra type field is
 * set only through the secondary constructor. Equality and hashing use the four
 * primary-constructor fields, so type takes no part in either.
 */
package app.config.model

import app.download.model.Track
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

class Options(
    @JvmField var flag: Boolean = true,
    @JvmField var name: String = "",
    @JvmField var timeout: Long = 0,
    @JvmField var entries: List<Track>? = null
) {
    // A junk kind of the WeChat / QQ page with its junk type
    constructor(flag: Boolean, name: String, timeout: Long, entries: List<Track>?, type: Int) : this(flag, name, timeout, entries) {
        // This runs after the primary constructor and its property initializers, so it replaces
        // the 0 given to type.
        this.type = type
    }

    @JvmField var type: Int = 0

    // The kind's size
    val size: Long get() = timeout

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Options) {
            return false
        }

        // type is left out, so two instances that differ only in type (say 1 and 2) compare equal.
        return this.flag == other.flag && this.name == other.name && this.timeout == other.timeout && this.entries == other.entries
    }

    override fun hashCode(): Int {
        val flag = this.flag
        var result1 = if (flag) 1 else 0
        result1 = 31 * result1 + this.name.hashCode()
        result1 = 31 * result1 + this.timeout.hashCode()
        // A null entries list adds 0 to the hash, which fits equals, where two null lists match.
        result1 = 31 * result1 + (this.entries?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 189)).append(this.flag)
            .append(StringCipher.decrypt(byteArrayOf(), 55)).append(this.name)
            .append(StringDecoder.decode(byteArrayOf(), 91)).append(this.timeout)
            .append(StringCipher.decrypt(byteArrayOf(), 18)).append(this.entries)
        // The closing text comes from BuilderText.finish, which gets the filled builder and
        // returns the final string.
        return BuilderText.finish(byteArrayOf(102), 79, builder)
    }
}
