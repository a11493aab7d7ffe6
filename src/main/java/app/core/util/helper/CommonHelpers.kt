package app.core.util.helper

import app.crypto.StringCipher

object CommonHelpers {
    /** An event's parameters, holding [value] under the decoded key. */
    fun createParams(data: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(StringCipher.decode(data, key) to value)
}
