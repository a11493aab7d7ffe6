/*
 * Reads session map values, giving an empty string for a missing map or key, and giving getFloat's
 * default for text that is not numeric.
 */
package app.online.config

import app.crypto.StringCipher as StringDecoder

object OnlineConfigHelper {
    fun getString(key: String): String = SessionManager.sharedInstance.getSessionMap()?.get(key) ?: ""

    fun getFloat(default: Float = 1.0f): Float =
        getString(StringDecoder.decode(byteArrayOf(), 121)).toFloatOrNull() ?: default
}
