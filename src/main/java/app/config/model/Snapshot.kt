/*
 * Mutable holder of an enabled flag, a count and a list of Track items, with equality over all
 * three fields.
 */
package app.config.model

import app.download.model.Track
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher

class Snapshot(@JvmField var enabled: Boolean, @JvmField var count: Int, @JvmField var items: List<Track>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is Snapshot) {
            return false
        }

        val that = other

        // items uses List.equals, so lists with the same Tracks in the same order match whatever
        // their list type.
        return this.enabled == that.enabled && this.count == that.count && this.items == that.items
    }

    override fun hashCode(): Int {
        val enabled = this.enabled
        var result1 = if (enabled) 1 else 0
        result1 = 31 * result1 + this.count
        // Every field is var, so changing one after the object goes into a hash-based collection
        // changes this hash and the entry is no longer found.
        result1 = 31 * result1 + this.items.hashCode()
        return result1
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decrypt(byteArrayOf(), 177)).append(this.enabled)
            .append(StringCipher.decrypt(byteArrayOf(), 218)).append(this.count)
            .append(StringCipher.decrypt(byteArrayOf(), 23)).append(this.items)
        return BuilderText.finish(byteArrayOf(-51), 228, builder)
    }
}
