package net.torsara

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

object ConfigKeys {
    @JvmField
    val tagName: String

    @JvmField
    val timestampKey: String

    @JvmField
    val enabledKey: String

    init {
        unmask(byteArrayOf(), 231)
        tagName = unmask(byteArrayOf(), 13)
        timestampKey = ByteStringDecoder.decode(byteArrayOf(), 75)
        enabledKey = StringCipher.decode(byteArrayOf(), 38)
    }

    // Undoes the chained XOR mask (each byte XORed with its predecessor, the first with the key).
    private fun unmask(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
