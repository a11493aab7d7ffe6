package app.sdk.core.common.util

import android.util.Base64

/** The text form of bytes that the id code hands on (OaidManager.getEncodedSource): Base64. */
object Codec {
    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /** The bytes of a Base64 text (AssetConfig's asset file). */
    @JvmStatic
    fun decode(text: String): ByteArray = Base64.decode(text, Base64.DEFAULT)
}
