package app.util2

import app.crypto.StringCipher as ByteStringDecoder

object StringHolder {

    // Decoded once on class initialisation; the result is not kept.
    init {
        ByteStringDecoder.decode(byteArrayOf(), 121)
    }
}
