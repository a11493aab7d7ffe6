/*
 * Helpers that link ad parameters, the current route and source names. They map an AdStatus onto
 * an ADParam call, test an ad against the route at the top of the route builder, and turn a source
 * name into an AdSource constant.
 */
package app.ad.config

import ad.mediation.config.AdSourceInfo
import app.ads.splash.impl.LogLevel
import app.ads.splash.impl.RouteBuilder
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder
import app.log2.LogUtil
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

object AdHelper {

    init {
        // 解码结果未被使用
        StringDecoder.decode(byteArrayOf(), 26)
    }

    @JvmStatic
    fun updateAdStatus(param: ADParam, status: AdStatus) {
        LogUtil.debug(LogLevel, ByteStringDecoder.decode(byteArrayOf(), 141),
            StringDecoder.decode(byteArrayOf(), 172) + status)
        // Only shown, load_success and clicked change the parameter; any other status is logged
        // and otherwise ignored.
        when (status) {
            AdStatus.shown -> param.setStatusOpened()
            AdStatus.load_success -> param.setStatusLoadSuccess()
            AdStatus.clicked -> param.onClicked()
            else -> {}
        }
    }

    /**
     * 检查指定广告是否允许在当前广告路径中使用
     */
    @JvmStatic
    fun checkAdAllowed(ad: AdSourceInfo): Boolean {
        val route = RouteBuilder.getInstance().peekRoute()
        // When peekRoute returns null, no ad is allowed.
        return if (route != null) {
            route.hasType(ad)
        } else {
            false
        }
    }

    @JvmStatic
    fun parseAdSource(adSource: String?): AdSource {
        // The input is lowercased before it is compared with each decoded name, so case
        // differences in the input do not matter. A null input, or any name not listed, yields
        // UNKNOWN.
        return when (adSource?.lowercase()) {
            StringDecoder.decode(byteArrayOf(), 58) -> AdSource.MI
            StringDecoder.decode(byteArrayOf(), 206) -> AdSource.KUAISHOU
            StringDecoder.decode(byteArrayOf(), 158) -> AdSource.OPPO
            ByteStringDecoder.decode(byteArrayOf(), 141) -> AdSource.SIGMOB
            ByteStringDecoder.decode(byteArrayOf(), 9) -> AdSource.GDT
            ByteStringDecoder.decode(byteArrayOf(), 238) -> AdSource.MTG
            ByteStringDecoder.decode(byteArrayOf(), 183) -> AdSource.VIVO
            StringDecoder.decode(byteArrayOf(), 108) -> AdSource.IRONS
            StringDecoder.decode(byteArrayOf(), 16) -> AdSource.BAIDU
            ByteStringDecoder.decode(byteArrayOf(), 83) -> AdSource.ADMOB
            ByteStringDecoder.decode(byteArrayOf(), 104) -> AdSource.HEAD_LINE
            ByteStringDecoder.decode(byteArrayOf(), 176) -> AdSource.TOPON
            StringDecoder.decode(byteArrayOf(), 83) -> AdSource.M_JUHE
            else -> AdSource.UNKNOWN
        }
    }
}
