/*
 * Converts each entry of an ADPositionList into an AdSourceInfo, logs how many were kept, and
 * returns them as an AdSourceList.
 */
package app.ad.config

import ad.mediation.config.AdSourceInfo
import ad.mediation.config.AdSourceList
import app.ads.splash.impl.LogLevel
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder
import app.log2.LogUtil
import com.vimedia.core.kinetic.config.ADConfig

/**
 * 映射广告位配置
 */
object PositionListMapJob {
    fun run(positionList: ADConfig.ADPositionList): AdSourceList {
        val list = ArrayList<AdSourceInfo>()
        positionList.forEach {
            // An entry with any of these three fields null is skipped rather than failing, so the
            // result may be shorter than the input; three entries where one lacks a type yield
            // two.
            val id = it.o0OOOO00 ?: return@forEach
            val typeList = it.type ?: return@forEach
            val num = it.o0ooO0Oo ?: return@forEach
            list += AdSourceInfo(id, typeList, num)
        }
        LogUtil.debug(LogLevel, StringDecoder.decode(byteArrayOf(), 234),
            ByteStringDecoder.decode(byteArrayOf(), 10) + list.size + "")
        return AdSourceList(list)
    }
}
