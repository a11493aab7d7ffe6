/*
 * Interface with no members; its companion object runs two decode calls and keeps neither result.
 */
package app.router2

import app.crypto.StringCipher as ByteStringDecoder

interface Initializer {

    companion object Holder {

        init {
            ByteStringDecoder.decode(byteArrayOf(), 255)
            ByteStringDecoder.decode(byteArrayOf(), 71)
        }
    }
}
