package app

import app.crypto.BytesDecoder

/** Holds the decoder of hidden strings (the decoder stand-in: it hands the bytes back as a String). */
object CipherHolder {
    val cipher: Any = object : BytesDecoder {
        override fun decode(data: ByteArray): String = String(data)
    }
}
