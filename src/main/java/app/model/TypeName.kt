package app.model

import app.crypto.StringCipher as BuilderDecoder
import app.crypto.StringCipher as TextDecoder
import app.crypto.StringCipher as ByteDecoder

 class TypeName(val type: String) {

    companion object {
        init {
            ByteDecoder.decode(byteArrayOf(), 160)
            TextDecoder.decode(byteArrayOf(), 35)
            ByteDecoder.decode(byteArrayOf(), 170)
            TextDecoder.decode(byteArrayOf(), 206)
            ByteDecoder.decode(byteArrayOf(), 27)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeName) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteDecoder.decode(byteArrayOf(), 160)).append(type)
        return BuilderDecoder.appendAndBuild(byteArrayOf(), 76, builder)
    }
}
