/*
 * Binds one ad configuration entry to fields by their @ConfigName keys and answers questions from
 * it. adUnit prefers an id given to setAdId over the configured code. isRemote and isPreload
 * compare sdkType with fixed decoded strings. The news getters parse stored strings as integers
 * with fallbacks.
 */
package app.adconfig

import app.config.json.annotation.ConfigName
import app.config.json.annotation.ConfigName as ParamName
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher

/**
 * 广告配置项
 */
class AdConfig {
    /**
     * The only var among the bound fields, so reassigning it changes what isRemote and isPreload
     * report, since both compare it by exact, case-sensitive equality.
     */
    @ConfigName(value = "sdkType") // SDK类型
    var sdkType: String = ""

    @ConfigName(value = "appid") // AppId
    val appId: String = ""

    @ConfigName(value = "code") // 广告ID
    val code: String = ""

    @ConfigName(value = "appkey") // 应用KEY
    val appKey: String = ""

    @ConfigName(value = "list_msg")
    val listMsg: String = ""

    /**
     * ParamName is only an import alias of ConfigName, so s1 and t1 bind like every other key.
     */
    @ParamName("s1")
    val s1Value: String = ""

    @ParamName("t1")
    val t1Value: String = ""

    @ConfigName(value = "useNewsAd")
    private val useNewsAd: String = StringCipher.decode(byteArrayOf(), 129) // 1 表示启用

    @ConfigName(value = "newsFirstAd")
    private val newsFirstAd: String = StringCipher.decode(byteArrayOf(), 200) // 是否启用新闻默认第一条为广告

    @ConfigName(value = "video_back")
    val videoBack: String = ""

    @ConfigName(value = "newsAdInterval")
    private val newsAdInterval: String = StringCipher.decode(byteArrayOf(), 122)

    @ConfigName(value = "newsFont")
    private val newsFont: String = StringCipher.decode(byteArrayOf(), 138)

    @ConfigName(value = "related_msg")
    val relatedMsg: String = ""

    @ConfigName(value = "video_base")
    val videoBase: String = ""


    /** The ad id set by [setAdId] for a page made without a config (the tab container's); none set, the config's [code]. */
    @Transient
    private var adId: String? = null

    /**
     * Computed on each read. With no id set and code "A1" it gives "A1". After setAdId("B2") it
     * gives "B2" from then on, because setAdId takes no null and nothing else resets adId.
     */
    val adUnit: String get() = adId ?: code

    fun setAdId(id: String) {
        adId = id
    }

    /** The tab page comes through the content SDK's remote loader: [checkSdkType]. */
    fun isRemote(): Boolean = checkSdkType()

    /** The tab page is made ahead: [isSdkTypeMatch]. */
    fun isPreload(): Boolean = isSdkTypeMatch()

    fun checkSdkType(): Boolean = sdkType == StringDecoder.decode(byteArrayOf(), 193)

    fun isSdkTypeMatch(): Boolean = sdkType == StringCipher.decode(byteArrayOf(), 179)

    /**
     * 是否启动自定义资讯广告
     */
    fun isUseNewsAd(): Boolean = (useNewsAd.toIntOrNull() ?: 0) == 1

    /**
     * 默认第一条新闻是否为广告
     */
    fun getNewsFirstAd(): Int = newsFirstAd.toIntOrNull() ?: 1

    /**
     * 资讯广告间隔
     */
    fun getNewsAdInterval(): Int = newsAdInterval.toIntOrNull() ?: 3
    /**
     * Works like the getters above: a string that is not an integer, empty included, gives the
     * fallback. So newsFont "2" gives 2 and "" gives 1, while the others fall back to 0 (making
     * isUseNewsAd false), 1 and 3.
     */
    fun getNewsFont(): Int = newsFont.toIntOrNull() ?: 1

    /**
     * Lists only sdkType, appId and the four news strings between decoded labels, closed by ']';
     * code, appKey and the other fields are left out.
     */
    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 109))
            .append(sdkType)
            .append(StringCipher.decode(byteArrayOf(), 11))
            .append(appId)
            .append(StringCipher.decode(byteArrayOf(), 156))
            .append(useNewsAd)
            .append(StringDecoder.decode(byteArrayOf(), 224))
            .append(newsFirstAd)
            .append(StringCipher.decode(byteArrayOf(), 208))
            .append(newsAdInterval)
            .append(StringCipher.decode(byteArrayOf(), 90))
            .append(newsFont)
            .append(']')
            .toString()
    }

    companion object {
        init {
            // 解码结果未被使用
            StringDecoder.decode(byteArrayOf(), 143)
            StringDecoder.decode(byteArrayOf(), 206)
            StringCipher.decode(byteArrayOf(), 15)
        }
    }
}
