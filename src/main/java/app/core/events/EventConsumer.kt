package app.core.events

import app.adlaunch.AdLaunchActivity
import app.crypto.StringCipher as ObfuscatedString
import app.ad.feed.model.AnyAdResult as AdResult
import com.tz.gg.appproxy.config.bean.FlowPath as FlowAdParams
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Callback2
import app.process.EventTracker

/**
 * 事件消费者（处理广告流程相关事件并驱动 Activity）
 *
 * 中文说明：按事件状态上报日志，并取消任务、重置标记或结束 Activity。
 *
 * @param activity 关联的开屏广告活动
 * @param router 广告流程参数
 */
class EventConsumer(
    private val activity: AdLaunchActivity,  // 开屏广告 Activity
    private val router: FlowAdParams                 // 广告流程参数
) : Callback2<AdResult> {

    /**
     * 处理广告流程事件
     * @param evt 广告事件（含事件类型）
     */
    override fun accept(evt: AdResult) {
        // 上报事件日志
        EventTracker.trackError(
            ObfuscatedString.decode(byteArrayOf(), 49),
            ObfuscatedString.decode(byteArrayOf(), 76) + evt
        )
        // 根据事件状态的序号处理；字符串按字节前后异或还原
        when (evt.status.ordinal) {
            3 -> {
                val bytes = byteArrayOf()
                for (i in 36 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 93).toByte()
                AnalyticsDispatcher.dispatchEvent(
                    String(bytes, Charsets.UTF_8), activity.buildEventParams(router)
                )
                // 取消任务并清空引用
                activity.adJob?.cancel()
                activity.adJob = null
            }

            4 -> {
                val bytes = byteArrayOf()
                for (i in 37 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 157).toByte()
                AnalyticsDispatcher.dispatchEvent(
                    String(bytes, Charsets.UTF_8), activity.buildEventParams(router)
                )
                activity.alive.set(false)
            }

            6 -> {
                activity.finish()
            }

            7 -> {
                val bytes = byteArrayOf()
                for (i in 36 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 7).toByte()
                AnalyticsDispatcher.dispatchEvent(
                    String(bytes, Charsets.UTF_8), activity.buildEventParams(router)
                )
                activity.finish()
            }
        }
    }
}
