package app.model

import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as ByteDecoder

class TrackInfo(
        val key: String,
        val timestamp: Long,
        var enabled: Boolean,
        var visible: Boolean,
        var items: List<ToggleState>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackInfo) return false

        if (key != other.key) return false
        if (timestamp != other.timestamp) return false
        if (enabled != other.enabled) return false
        if (visible != other.visible) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + (if (visible) 1 else 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 9))
            .append(key).append(ByteDecoder.decode(byteArrayOf(), 96))
            .append(timestamp)
            .append(TextDecoder.decode(byteArrayOf(), 185)).append(enabled)
            .append(TextDecoder.decode(byteArrayOf(), 14)).append(visible)
            .append(TextDecoder.decode(byteArrayOf(), 161)).append(items)
        return BuilderDecoder.appendSuffixAndBuild(byteArrayOf(34), 11, builder)
    }
}
