/*
 * Pairs an integer type with a Tile payload as a value object whose equality, hash and text form
 * are all derived from those two fields.
 */
package app.model.ref

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.download.model.Tile
import oOOo0.oO000o0o.O0o0o

class TypedRef(
    val type: Int,
    val payload: Tile
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other is TypedRef) && this.type == other.type && this.payload == other.payload
    }

    override fun hashCode(): Int {
        // The hash is type * 31 plus the payload hash, so type 2 with a payload hash of 5 gives
        // 67; refs that are equal always hash the same because equals compares the same two
        // fields.
        var hashCode = this.type * 31
        return hashCode + this.payload.hashCode()
    }

    /**
     * The text joins two fixed pieces with the type and payload, and the last call receives the
     * builder itself and returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(O0o0o.oOoo0oOO(byteArrayOf(), 109))
        builder.append(this.type)
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 133))
        builder.append(this.payload)
        return ViewHelper.toText(byteArrayOf(-117), 162, builder)
    }
}
