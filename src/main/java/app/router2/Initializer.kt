package app.router2

import com.cipher.text.codec.impl.ByteStringDecoder

interface Initializer {

    companion object Holder {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 255)
            ByteStringDecoder.decode(byteArrayOf(), 71)
        }
    }
}
