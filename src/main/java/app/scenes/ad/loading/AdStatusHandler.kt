/*
 * Turns ad status changes into a warning log line and, for some statuses, an analytics event and a
 * completion signal. AdStatusHandler receives an AdStatus, logs it together with adId, then
 * branches on the status ordinal: two branches send a scene event, one sends an event and reports
 * true to the wrapped callback, and one only reports true. Scene ids are read from
 * owner.currentScene at the moment each status arrives.
 */
package app.scenes.ad.loading

import app.crypto.StringCipher as BuilderText
import app.crypto.StringCipher as StringDecoder
import app.device.AppLog
import app.diagnostics.util.AnalyticsDispatcher
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher

/**
 * 广告状态处理器
 * 实现Callback2，用于处理广告状态变更事件，根据不同的广告状态执行相应的逻辑
 *
 * @param owner 场景视图模型，用于获取当前场景信息
 * @param adId 广告标识，用于日志输出
 * @param callback 状态回调接口，用于将广告状态变更通知给外部组件
 */
class AdStatusHandler(
    private val owner: ScenesViewModel,
    private val adId: String,
    private val callback: Callback2<Boolean>
) : Callback2<AdStatus?> {

    /**
     * 处理广告状态变更事件
     * 根据不同的广告状态执行相应的逻辑处理
     *
     * @param adState 广告状态枚举值，表示当前广告的状态
     */
    override fun accept(adState: AdStatus?) {
        // A null status is still logged, then matches no branch, so the callback is not called.
        val state = adState as AdStatus?
        // 日志内容中的首段文本由内联的异或解码得到
        val bytes = byteArrayOf()
        var index = 5
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (167 xor bytes[0].toInt()).toByte()
        AppLog.logWarning(
            StringCipher.decode(byteArrayOf(), 37),
            StringBuilder().append(String(bytes, Charsets.UTF_8))
                .append(StringCipher.decode(byteArrayOf(), 5)).append(adId)
                .append(StringCipher.decode(byteArrayOf(), 134))
                .append(state).toString()
        )
        // 按广告状态的序号分别处理
        when (state?.ordinal) {
            // Ordinals 3 and 4 follow the same steps with different decode arguments: read the
            // current scene id, build an event map seeded with it, add it again under a decoded
            // key, and hand the map to decodeEvent with AnalyticsDispatcher; neither branch calls
            // the callback.
            3 -> {
                val destination = owner.currentScene.sceneInfo.sceneId
                val eventHandler = BuilderText.decodeMapB(
                    byteArrayOf(),
                    82,
                    destination
                )
                eventHandler.put(StringCipher.decode(byteArrayOf(), 134), destination)
                BuilderText.decodeEvent(byteArrayOf(),
                    164,
                    AnalyticsDispatcher, eventHandler
                )
            }
            4 -> {
                val destination = owner.currentScene.sceneInfo.sceneId
                val eventHandler = BuilderText.decodeMapB(
                    byteArrayOf(),
                    0,
                    destination
                )
                eventHandler.put(StringCipher.decode(byteArrayOf(), 58), destination)
                BuilderText.decodeEvent(byteArrayOf(),
                    123,
                    AnalyticsDispatcher, eventHandler
                )
            }
            6 -> {
                val sceneInfo = owner.currentScene.sceneInfo.sceneId
                val eventParams = BuilderText.decodeMapA(
                    byteArrayOf(),
                    149,
                    sceneInfo
                )
                eventParams.put(StringDecoder.decode(byteArrayOf(), 21), sceneInfo)
                AnalyticsDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 7), eventParams)
                // The map is cleared only after dispatchEvent returns, and before the callback
                // fires.
                eventParams.clear()
                callback.accept(true)
            }
            // Ordinal 7 skips analytics and only reports true; any ordinal other than 3, 4, 6 or 7
            // ends after the log.
            7 -> {
                callback.accept(true)
            }
        }
    }
}
