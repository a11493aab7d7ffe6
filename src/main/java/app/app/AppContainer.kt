package app.app

import app.crypto.StringCipher

/** The string decoder under the name that lib_common's binding mapper imports: StringCipher's. */
object AppContainer {
    object Codec {
        object ByteStringDecoder {
            @JvmStatic fun decode(data: ByteArray, key: Int): String = StringCipher.decode(data, key)
        }
    }
}
