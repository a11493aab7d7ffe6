/*
 * Holds four URLs that Gson fills from the keys wifi_url, 3g_url, 4g_url and 5g_url. It has
 * value-based equality, a matching hash and a toString built from decoded labels.
 */
package app.model

import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import com.google.gson.annotations.SerializedName
import app.crypto.StringCipher

class RedPacketBinding {

    @SerializedName("wifi_url")
    var wifiUrl: String? = null
        /**
         * The setter is private, so outside code can read wifiUrl, but only this class, or Gson by
         * reflection, can fill it.
         */
        private set

    /**
     * The cellular URLs are private and this class has no accessor for them, so only equals,
     * hashCode and toString read them.
     */
    @SerializedName("3g_url")
    private var url3g: String? = null

    @SerializedName("4g_url")
    private var url4g: String? = null

    @SerializedName("5g_url")
    private var url5g: String? = null

    override fun equals(other: Any?): Boolean {
        return this === other || (other is RedPacketBinding &&
                wifiUrl == other.wifiUrl &&
                url3g == other.url3g &&
                url4g == other.url4g &&
                url5g == other.url5g)
    }

    override fun hashCode(): Int {
        // Null fields count as 0. For example, with only wifiUrl set and its hash h, the result is
        // h*31*31*31.
        var result = wifiUrl?.hashCode() ?: 0
        result = result * 31 + (url3g?.hashCode() ?: 0)
        result = result * 31 + (url4g?.hashCode() ?: 0)
        result = result * 31 + (url5g?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringCipher.decode(byteArrayOf(), 223))
            append(wifiUrl)
            append(ByteStringDecoder.decode(byteArrayOf(), 132))
            append(url3g)
            append(ByteStringDecoder.decode(byteArrayOf(), 179))
            append(url4g)
            append(StringCipher.decode(byteArrayOf(), 10))
            append(url5g)
        }
        return ViewHelper.completeString(byteArrayOf(-118), 163, builder)
    }

    companion object {
    }
}
