package strings

/** The string decoder under the name the feed's row binders call. */
object StringCipher {
    object StringDecoder {
        @JvmStatic fun decode(data: ByteArray, key: Int): String = app.crypto.StringCipher.StringDecoder.decode(data, key)
    }
}
