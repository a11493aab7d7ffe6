/*
 * Holds ad settings that Gson deserializes, mapping JSON keys to fields through @SerializedName.
 * The news settings arrive as strings. Read-only getters parse them to Int or Boolean with fixed
 * fallbacks, and two methods compare sdkType against decoded constants.
 */
package app.ad.config.model

import com.ads.data.remote.api.model.platform.BaiduAdConfig
import com.ads.data.remote.api.model.platform.TtAdConfig
import com.google.gson.annotations.SerializedName
import app.crypto.StringCipher as TextDecoder
import ooOOO.o0o00o0.Oooo0.oO0O0OO0.o000ooo0

class AdConfig {
    @SerializedName("baidu")
    val baiduAd: BaiduAdConfig? = null

    @SerializedName("tt")
    private val ttAd: TtAdConfig? = null

    @SerializedName("sdkType")
    var sdkType: String = ""

    @SerializedName("appid")
    var appId: String? = ""

    @SerializedName("code")
    var code: String = ""

    @SerializedName("appkey")
    var appKey: String = ""

    @SerializedName("list_msg")
    var listMsg: String = ""

    @ConfigKey("s1")
    var slotOne: String = ""

    @ConfigKey("t1")
    var slotTwo: String = ""

    @SerializedName("video_back")
    var videoBack: String = ""

    @SerializedName("video_base")
    var videoBase: String = ""

    @SerializedName("related_msg")
    var relatedMsg: String = ""

    /**
     * Stored as text and read only by isUseNewsAd. Any value that parses to 1 counts as enabled,
     * so "1" and "01" give true, while "yes" or "2" give false.
     */
    @SerializedName("useNewsAd")
    private var useNewsAd: String = TextDecoder.decode(byteArrayOf(), 22)

    @SerializedName("newsFirstAd")
    private var newsFirstAd: String = o000ooo0.oOOO0(byteArrayOf(), 131)

    @SerializedName("newsAdInterval")
    private var newsAdInterval: String = TextDecoder.decode(byteArrayOf(), 168)

    @SerializedName("newsFont")
    private var newsFont: String = TextDecoder.decode(byteArrayOf(), 227)

    /**
     * Falls back to 1 when newsFont is not a whole number. For example, "" or "large" yields 1,
     * while "3" yields 3.
     */
    val newsFontOrDefault: Int
        get() = newsFont.toIntOrNull() ?: 1

    /**
     * Defaults to 3 on unparsable text. " 4" with a leading space also fails toIntOrNull and gives
     * 3.
     */
    val newsAdIntervalOrDefault: Int
        get() = newsAdInterval.toIntOrNull() ?: 3

    val newsFirstAdOrDefault: Int
        get() = newsFirstAd.toIntOrNull() ?: 1

    val isUseNewsAd: Boolean
        get() = (useNewsAd.toIntOrNull() ?: 0) == 1



    /**
     * Exact, case-sensitive comparison against a decoded constant; isOtherSdkType works the same
     * way with a different constant.
     */
    fun isSdkTypeMatch(): Boolean {
        val sdkType = this.sdkType // 保存到局部变量
        return sdkType == TextDecoder.decode(byteArrayOf(), 56)
    }

    fun isOtherSdkType(): Boolean {
        val sdkType = this.sdkType // 保存到局部变量
        return sdkType == TextDecoder.decode(byteArrayOf(), 128)
    }

    companion object {
        init {
            // 解码结果不被使用
            o000ooo0.oOOO0(byteArrayOf(), 147)
            o000ooo0.oOOO0(byteArrayOf(), 21)
            TextDecoder.decode(byteArrayOf(), 26)
        }
    }

    /**
     * Alternates decoded labels with the raw string fields and closes with ']'.
     */
    override fun toString(): String =
        o000ooo0.oOOO0(byteArrayOf(), 27) + sdkType +
                o000ooo0.oOOO0(byteArrayOf(), 125) + appId +
                o000ooo0.oOOO0(byteArrayOf(), 109) + useNewsAd +
                TextDecoder.decode(byteArrayOf(), 84) + newsFirstAd +
                TextDecoder.decode(byteArrayOf(), 127) + newsAdInterval +
                o000ooo0.oOOO0(byteArrayOf(), 40) + newsFont + ']'
}
