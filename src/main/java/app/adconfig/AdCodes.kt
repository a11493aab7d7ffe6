/*
 * Holds the ad code ids bound from configuration by the keys in each @ConfigName; every field is
 * private and starts as an empty string, and the class declares no getters.
 */
package app.adconfig

import app.config.json.annotation.ConfigName

/**
 * Ads Code Ids
 */
class AdCodes {
    @ConfigName("sdkAppid") // SDK应用ID
    private val sdkAppid: String = ""

    @ConfigName("minAdCodeId")
    private val minAdCodeId: String = ""

    @ConfigName("bannerCodeId") // 横幅广告ID
    private val bannerCodeId: String = ""

    @ConfigName("excitingAdCodeId") // 激励广告ID
    private val excitingAdCodeId: String = ""

    @ConfigName("preAdCodeId")
    private val preAdCodeId: String = ""

    @ConfigName("interstitialCodeId") // 插屏广告ID
    private val interstitialCodeId: String = ""
}
