package app.base.lib.codec.xor

/** Stand-in of the pop-up host's in-place decoder: it decodes nothing, the bytes stay as given (hidden strings). */
object ByteXor {
    @JvmStatic
    fun decodeInPlace(bytes: ByteArray, key: Int) = Unit
}
