package app.config.model

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher
import app.download.model.Tile
import app.crypto.StringCipher as ByteStringDecoder

class Setting(
    type: Int = 0,
    code: Int = 0,
    label: String = "",
    value: String = "",
    tile: Tile? = null
) {
    var type: Int = type
    var code: Int = code
    var label: String = label
    var value: String = value

    // The tile argument is not taken over; extra always starts out empty.
    var extra: Tile? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Setting) return false
        return type == other.type && code == other.code &&
                label == other.label && value == other.value && extra == other.extra
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + code
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 224)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 50)).append(code)
            .append(StringCipher.decode(byteArrayOf(), 114)).append(label)
            .append(ByteStringDecoder.decode(byteArrayOf(), 207)).append(value)
            .append(StringCipher.decode(byteArrayOf(), 29)).append(extra)
        return BuilderText.build(byteArrayOf(-43), 252, builder)
    }
}
