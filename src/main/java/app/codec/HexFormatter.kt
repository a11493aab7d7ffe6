package app.codec

/** Bytes as hex digits, two a byte (the signature's and digest's text form). */
object HexFormatter {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02X".format(it.toInt() and 0xff) }
}
