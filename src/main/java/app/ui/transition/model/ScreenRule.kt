/*
 * Pairs a key and value with optional text fields. resolveKind maps the key to 1 or 2 when it
 * equals one of two decoded strings and to 0 otherwise, and matchesKind compares that result.
 */
package app.ui.transition.model

import app.crypto.StringCipher as ByteStringDecoder

class ScreenRule(val key: String, val value: String) {
    var label: String = ""
    var hint: String = ""
    var summary: String = ""
    var detail: String = ""
    var footer: String = ""
    var note: String = ""
    var fallback: String = ByteStringDecoder.decode(byteArrayOf(), 208)

    fun resolveKind(): Int = when (key) {
        ByteStringDecoder.decode(byteArrayOf(), 162) -> 1
        ByteStringDecoder.decode(byteArrayOf(), 173) -> 2
        else -> 0
    }

    fun matchesKind(kind: Int): Boolean {
        return resolveKind() == kind
    }

}
