package app.config.model

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder

class Schedule(
    startMillis: Long = 0L,
    endMillis: Long = 0L,
    slots: List<MenuViewModel>? = null,
    enabled: Boolean = false
) {
    var startMillis: Long = startMillis
    var endMillis: Long = endMillis

    // The slots argument is not taken over; slots always starts out empty.
    var slots: List<MenuViewModel>? = null
    var enabled: Boolean = enabled

    // The WeChat / QQ page's selection: the chosen junk kinds, their size (startMillis) among all found (endMillis)
    @Suppress("UNCHECKED_CAST")
    var options: MutableList<Options>?
        get() = slots as MutableList<Options>?
        set(value) { slots = value }

    val selectedOptions: MutableList<Options>? get() = options

    var totalSize: Long
        get() = startMillis
        set(value) { startMillis = value }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Schedule) return false
        return startMillis == other.startMillis && endMillis == other.endMillis &&
                slots == other.slots && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = startMillis.hashCode()
        result = 31 * result + endMillis.hashCode()
        result = 31 * result + (slots?.hashCode() ?: 0)
        result = 31 * result + (if (enabled) 1 else 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 49)).append(startMillis)
            .append(ByteStringDecoder.decode(byteArrayOf(), 98)).append(endMillis)
            .append(ByteStringDecoder.decode(byteArrayOf(), 201)).append(slots)
            .append(StringCipher.decode(byteArrayOf(), 34)).append(enabled)
        return BuilderText.build(byteArrayOf(-46), 251, builder)
    }
}
