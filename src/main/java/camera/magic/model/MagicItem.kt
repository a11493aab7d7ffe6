/*
 * Holds one face-type entry for the home list: its face type, a position, a display name and a
 * path, with value equality over all four.
 */
package camera.magic.model

import com.mc.cpyr.lib_camera.FaceType
import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class MagicItem(
        val faceType: FaceType,
        val position: Int,
        val name: String,
        val path: String
) {
    /**
     * Read-only alias for faceType; the home adapter reads this to pick an animation.
     */
    val type: FaceType
        get() {
            return faceType
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicItem) return false
        if (faceType != other.faceType) return false
        if (position != other.position) return false
        if (name != other.name) return false
        if (path != other.path) return false

        return true
    }

    /**
     * Mixes the same four fields that equals compares, using the usual 31 multiplier, so equal
     * items hash alike.
     */
    override fun hashCode(): Int {
        var result = faceType.hashCode()
        result = 31 * result + position
        result = 31 * result + name.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        // Decoded label fragments are interleaved with each field value before the builder is
        // handed to StringBuilders.build.
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 86)).append(faceType)
                .append(ByteStringDecoder.decode(byteArrayOf(), 209)).append(position)
                .append(ByteStringDecoder.decode(byteArrayOf(), 166)).append(name)
                .append(StringCipher.decode(byteArrayOf(), 156)).append(path)
        return StringBuilders.build(byteArrayOf(95), 118, builder)
    }


}
