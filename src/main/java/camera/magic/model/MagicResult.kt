/*
 * Describes one produced image: its bitmap, path and timestamp, mutable selection and saved flags,
 * and an optional ResultSnapshot attached later through setResult. Equality, hashing and text form
 * cover every field, including the mutable ones, and the nested ResultSnapshot follows the same
 * pattern for its flag and optional bitmap.
 */
package camera.magic.model

import android.graphics.Bitmap
import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/**
 * selected and saved start false and snapshot starts null unless the caller passes them.
 */
class MagicResult(
        val bitmap: Bitmap,
        val path: String,
        val timestamp: Long,
        var selected: Boolean = false,
        var saved: Boolean = false,
        var snapshot: ResultSnapshot? = null
) {

    /**
     * Replaces any snapshot already held; passing null clears it.
     */
    fun setResult(snapshot: ResultSnapshot?) {
        this.snapshot = snapshot
    }

    /**
     * selected, saved and snapshot take part, so two results that match now stop being equal once
     * one of them is toggled or given a snapshot.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicResult) return false
        if (bitmap != other.bitmap) return false
        if (path != other.path) return false
        if (timestamp != other.timestamp) return false
        if (selected != other.selected) return false
        if (saved != other.saved) return false
        if (snapshot != other.snapshot) return false

        return true
    }

    /**
     * Because mutable fields feed the hash, its value changes whenever selected, saved or snapshot
     * is reassigned.
     */
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (selected) 1 else 0)
        result = 31 * result + (if (saved) 1 else 0)
        result = 31 * result + (snapshot?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 255)).append(bitmap)
                .append(StringCipher.decode(byteArrayOf(), 33)).append(path)
                .append(StringCipher.decode(byteArrayOf(), 174)).append(timestamp)
                .append(ByteStringDecoder.decode(byteArrayOf(), 74)).append(selected)
                .append(StringCipher.decode(byteArrayOf(), 25)).append(saved)
                .append(ByteStringDecoder.decode(byteArrayOf(), 66)).append(snapshot)
        return StringBuilders.finish(byteArrayOf(), 228, builder)
    }


    /**
     * Pairs a primary flag with a bitmap that may be null.
     */
    class ResultSnapshot(
            val primary: Boolean,
            val bitmap: Bitmap?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResultSnapshot) return false
            if (primary != other.primary) return false
            if (bitmap != other.bitmap) return false

            return true
        }

        override fun hashCode(): Int {
            // Example: primary true with a null bitmap gives 31 * 1 + 0 = 31.
            var result = if (primary) 1 else 0
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 251)).append(primary)
                    .append(StringCipher.decode(byteArrayOf(), 231)).append(bitmap)
            return StringBuilders.finish(byteArrayOf(), 198, builder)
        }


    }
}
