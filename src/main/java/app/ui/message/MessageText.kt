package app.ui.message

import app.crypto.StringCipher

// The pop-ups' texts built from hidden parts (StringCipher's stand-in decoding) under the names they call.

fun appendDecoded(data: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    StringCipher.appendDecoded(data, key, builder, value)

fun buildDecoded(data: ByteArray, key: Int, builder: StringBuilder): String = StringCipher.buildDecoded(data, key, builder)

fun buildDecodedText(data: ByteArray, key: Int, builder: StringBuilder): String = StringCipher.buildDecoded(data, key, builder)

fun concat(first: String?, second: String?): String = StringCipher.concat(first, second)
