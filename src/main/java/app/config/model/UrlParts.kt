package app.config.model

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder

class UrlParts(
    scheme: String = "",
    userInfo: String = "",
    host: String = "",
    path: String = "",
    query: String = "",
    fragment: String = "",
    port: String = ""
) {
    // The constructor arguments are not taken over; every part starts out empty.
    var scheme: String = ""
    var userInfo: String = ""
    var host: String = ""
    var path: String = ""
    var query: String = ""
    var fragment: String = ""
    var port: String = ""

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UrlParts) return false
        return scheme == other.scheme && userInfo == other.userInfo &&
                host == other.host && path == other.path && query == other.query &&
                fragment == other.fragment && port == other.port
    }

    override fun hashCode(): Int {
        var result = scheme.hashCode()
        result = 31 * result + userInfo.hashCode()
        result = 31 * result + host.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + query.hashCode()
        result = 31 * result + fragment.hashCode()
        result = 31 * result + port.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 124)).append(scheme)
            .append(StringCipher.decode(byteArrayOf(), 184)).append(userInfo)
            .append(StringCipher.decode(byteArrayOf(), 44)).append(host)
            .append(ByteStringDecoder.decode(byteArrayOf(), 40)).append(path)
            .append(ByteStringDecoder.decode(byteArrayOf(), 219)).append(query)
            .append(StringCipher.decode(byteArrayOf(), 200)).append(fragment)
            .append(ByteStringDecoder.decode(byteArrayOf(), 243)).append(port)
        return BuilderText.build(byteArrayOf(106), 67, builder)
    }
}
