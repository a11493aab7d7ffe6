/*
 * Holds an ad's slot id, format and source as mutable strings, with equality over all three fields
 * and a hash built from the same fields.
 */
package app.ad.data

import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder

class AdInfo(
    var slotId: String,
    var format: String,
    var source: String,
) {
    /**
     * The no-argument form sets all three fields to empty strings.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AdInfo && this.slotId == other.slotId && this.format == other.format && this.source == other.source) {
                return true
            }
            return false
        } else {
            return true
        }
    }

    /**
     * The three field hashes are combined with multiplier 31, in the order equals compares them.
     * Because the fields are var, changing one after the object is put in a hash set or map
     * changes its hash.
     */
    override fun hashCode(): Int {
        var result: Int = this.slotId.hashCode()
        result = 31 * result + this.format.hashCode()
        result = 31 * result + this.source.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 16)).append(this.slotId)
            .append(StringDecoder.decode(byteArrayOf(), 90))
            .append(this.format)
            .append(StringCodec.decode(byteArrayOf(), 247)).append(this.source)
        // Labels and field values are appended in order, and the builder is then handed to
        // BuilderText.toText to produce the returned text.
        return BuilderText.toText(byteArrayOf(-19), 196, builder)
    }
}
