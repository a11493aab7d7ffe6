/*
 * Bundles a mutable enabled flag with a source Tile and a target TrackInfo; equality, hashing and
 * toString cover all three fields.
 */
package app.model

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.download.model.Tile
import app.crypto.StringCipher

class ToggleState(
    var enabled: Boolean, val source: Tile, val target: TrackInfo
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is ToggleState && enabled == other.enabled && source == other.source && target == other.target)
    }
    
    override fun hashCode(): Int {
        // enabled maps to 1 or 0, and each later field is folded in with factor 31. Because
        // enabled is a var, toggling it changes the hash of an instance already stored in a hash
        // set.
        var result = if (enabled) 1 else 0
        result = result * 31 + source.hashCode()
        result = result * 31 + target.hashCode()
        return result
    }
    
    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringCipher.decode(byteArrayOf(), 221))
            append(enabled)
            append(StringCipher.decode(byteArrayOf(), 236))
            append(source)
            append(ByteStringDecoder.decode(byteArrayOf(), 204))
            append(target)
        }
        return ViewHelper.completeString(byteArrayOf(-111), 184, builder)
    }
}
