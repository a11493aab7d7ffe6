package app.crypto

/** A decoder of hidden strings in one-argument form (SharedStores). Stand-in: the bytes as a String, as StringCipher's. */
interface BytesDecoder {
    fun decode(data: ByteArray): String
}
