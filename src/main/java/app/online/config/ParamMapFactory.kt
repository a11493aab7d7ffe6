/*
 * Builds a one-entry parameter map from a value and holds a constant; the init block decodes
 * several constants once on load.
 */
package app.online.config

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

/**
 * 参数映射构建模块
 */
object ParamMapFactory {

    /**
     * JvmField exposes this as a plain static field to Java callers.
     */
    @JvmField
    val DEFAULT_VALUE: Int = 0

    init {
        StringCipher.StringDecoder.decode(byteArrayOf(), 193)
        StringCipher.StringDecoder.decode(byteArrayOf(), 5)
        ByteStringDecoder.decode(byteArrayOf(), 101)
        ByteStringDecoder.decode(byteArrayOf(), 216)
        ByteStringDecoder.decode(byteArrayOf(), 139)
        StringCipher.StringDecoder.decode(byteArrayOf(), 197)
        ByteStringDecoder.decode(byteArrayOf(), 214)
    }

    /**
     * 构建参数映射
     *
     * @param decryptedValue 参数值
     * @return 只含一个键值对的参数映射表
     */
    @JvmStatic
    fun buildParamMap(decryptedValue: String): Map<String, String> {
        // The key comes from the same decode call as the first key in buildDeviceParams, and the
        // map returned is mutable though typed as Map.
        return mutableMapOf(
            ByteStringDecoder.decode(byteArrayOf(), 39) to decryptedValue
        )
    }
}
