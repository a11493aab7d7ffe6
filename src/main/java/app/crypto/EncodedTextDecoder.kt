package app.crypto

/** The decoder stand-in's decode, for the callers that name its arguments `encoded` and `key`. */
object EncodedTextDecoder {
    @JvmStatic
    fun decode(encoded: ByteArray, key: Int): String = StringCipher.decode(encoded, key)
}
