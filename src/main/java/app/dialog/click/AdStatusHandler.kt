/*
 * Reacts to an AdStatus callback by its ordinal: 3 reports through AdReporter and then logs, 4
 * only logs, and any other status does nothing.
 */
package app.dialog.click

import app.base.util.log.Logger
import app.dialog.ad.report.AdReporter
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher

/**
 * 广告结果处理
 * @param dialog 弹窗对象
 */
class AdStatusHandler(private val dialog: GiftBigDialog) : (AdStatus) -> Unit {
    /**
     * 调用方法
     * @param p1 广告状态
     */
    override fun invoke(p1: AdStatus) {
        // Cases follow the AdStatus declaration order, so reordering its constants changes which
        // branch runs.
        when (p1.ordinal) {
            3 -> {
                AdReporter.report()
                Logger.log(StringCipher.decode(byteArrayOf(), 169))
            }

            4 -> {
                Logger.log(StringCipher.decode(byteArrayOf(), 194))
            }

            else -> {
                //do nothing
            }
        }
    }
}
