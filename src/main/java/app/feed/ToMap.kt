package app.feed

import app.crypto.StringCipher as ByteStringDecoder

/**
 * Wraps a text value in a single-entry map; any other value gives an empty map.
 */
fun toMap(params: Any?): Map<String, String> = when (params) {
            null -> emptyMap()
            is CharSequence -> mapOf(ByteStringDecoder.decode(byteArrayOf(), 218) to params.toString())
            else -> emptyMap()
        }
