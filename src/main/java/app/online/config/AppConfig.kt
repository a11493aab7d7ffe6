/*
 * Holds the app configuration, with each part bound to a one-letter config key or a serialized
 * JSON name; hasAnyConfig tells whether any core part arrived.
 */
package app.online.config

import app.adconfig.AdCodes
import app.adconfig.AdConfig
import app.config.json.annotation.ConfigName as ConfigKey
import app.adconfig.NewsConfig
import app.adconfig.ProviderSettings
import app.adconfig.ResultBundle
import app.adconfig.TabSettings
import com.google.gson.annotations.SerializedName
import com.tz.gg.appproxy.config.bean.WinMsg

/** 应用配置数据模型 */
class AppConfig {

    /**
     * Fields use one of two annotations: ConfigKey for one-letter keys and Gson's SerializedName
     * for named ones.
     */
    @ConfigKey("a")
    var innerConfig: ProviderSettings? = null

    @ConfigKey("c")
    var sdkCfg: TabSettings? = null

    @ConfigKey("b")
    var adCfg: NewsConfig? = null

    @SerializedName("novCfg")
    var novelCfg: AdCodes? = null

    @SerializedName("msgCfg")
    var messageCfg: AdConfig? = null

    @SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null

    @SerializedName("params")
    var params: Map<String, String>? = null

    @ConfigKey("d")
    var dynCfg: ResultBundle? = null

    fun hasAnyConfig(): Boolean {
        // Only these four parts count; a config carrying just novelCfg, messageCfg, winMsgs or
        // dynCfg still returns false.
        return adCfg != null || sdkCfg != null || params != null || innerConfig != null
    }

    /** The ad part ("b"), as the ad gates ask for it. */
    @JvmName("currentAdCfg")
    fun getAdCfg(): NewsConfig? = adCfg
}
