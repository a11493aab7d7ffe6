package ad.manager.callback

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import ad.AdPoolManager
import app.ad.config.AdHelper
import ad.mediation.config.AdSourceInfo
import ad.nativead.adapter.NativeAdAdapter
import ad.sdk.AdSdk
import ad.sdk.AdSdkCallback
import app.ads.splash.impl.LogLevel
import app.crypto.StringCipher as StringBuilders
import app.crypto.StringCipher as StringCodec
import app.crypto.StringCipher as TextDecoder

/**
 * 广告加载任务：继承 [AdWrapperBase]，内含定时器自动处理超时
 */
class AdTask(
    val host: AdSourceInfo,
    val timeoutMillis: Long = 30000L
) : AdWrapperBase(), AdSdk.Listener {

    /**
     * The tag is built once per task from host.key followed by a closing bracket, and every log
     * line this task writes uses it.
     */
    val tag = StringBuilders.appendAndBuild(
        StringBuilder().append(StringCodec.decode(byteArrayOf(), 63)), host.key, ']'
    )

    init {
        // Calling startTimer from init ties the timeout period to construction, so the default
        // 30000 ms counts from when the task is created, not from when logRequest runs.
        startTimer(timeoutMillis)
    }

    /**
     * A timeout dispatches LOAD_FAILED with a message first and then reports LOAD_END, so the
     * failure comes before the end marker.
     */
    override fun onTimeout() {
        LogLevel.INSTANCE.info(tag, StringCodec.decode(byteArrayOf(), 123))
        dispatchStatus(AdStatus.LOAD_FAILED, TextDecoder.decode(byteArrayOf(), 165))
        reportStatus(AdStatus.LOAD_END)
    }

    fun logRequest() = LogLevel.INSTANCE.info(
        tag,
        StringBuilders.appendDecodedAndBuild(
            byteArrayOf(), 106,
            StringBuilder().append(TextDecoder.decode(byteArrayOf(), 214)).append(elapsedMillis())
        )
    )

    override fun onLoadComplete() {
        LogLevel.INSTANCE.info(
            tag,
            StringBuilders.appendDecodedAndBuild(
                byteArrayOf(), 45,
                StringBuilder().append(TextDecoder.decode(byteArrayOf(), 19)).append(elapsedMillis())
            )
        )
        // An error already recorded in hasError adds LOAD_FAILED ahead of LOAD_END. Without one,
        // only LOAD_END is reported here, because success is reported from onAdLoaded.
        if (hasError.get()) reportStatus(AdStatus.LOAD_FAILED)
        reportStatus(AdStatus.LOAD_END)
        // cancel runs only after both statuses have been reported.
        cancel()
    }

    override fun onAdEvent(param: ADParam?, callback: AdSdkCallback?) {
        val prefix = StringCodec.decode(byteArrayOf(), 179)
        // A null param is replaced by a single fallback text, so the event is still logged.
        val paramText = param?.run {
            "${StringCodec.decode(byteArrayOf(), 211)}$positionName${TextDecoder.decode(byteArrayOf(), 121)}" +
                "$type${StringCodec.decode(byteArrayOf(), 24)}$strategyName" +
                "${StringCodec.decode(byteArrayOf(), 246)}$platformName" +
                "${StringCodec.decode(byteArrayOf(), 197)}$id${TextDecoder.decode(byteArrayOf(), 141)}$ecpm"
        } ?: StringCodec.decode(byteArrayOf(), 105)
        LogLevel.INSTANCE.info(
            tag,
            "$prefix$paramText${TextDecoder.decode(byteArrayOf(), 81)}${callback?.summary()}"
        )
    }

    override fun onAdLoaded(param: ADParam?) {
        LogLevel.INSTANCE.info(
            tag,
            StringBuilders.finishWithDecoded(
                byteArrayOf(), 95,
                StringBuilder().append(StringCodec.decode(byteArrayOf(), 139)).append(elapsedMillis())
            )
        )
        // Only a non-null param whose host AdHelper allows becomes a pooled adapter. It is
        // appended to the list keyed by host.value, which is created empty on first use, so
        // repeated loads for one placement accumulate.
        if (param != null && AdHelper.checkAdAllowed(host)) {
            AdHelper.updateAdStatus(param, AdStatus.SHOW_SUCCESS)
            val adapter = NativeAdAdapter(host, param)
            AdPoolManager.collectSlots()
                .adsByPlacement.getOrPut(host.value) { mutableListOf() }
                .add(adapter)
        }
        // LOAD_SUCCESS is reported even when param is null or the host is refused.
        reportStatus(AdStatus.LOAD_SUCCESS)
    }

    fun logResult(callback: AdSdkCallback) =
        LogLevel.INSTANCE.info(tag, StringCodec.decode(byteArrayOf(), 138) + callback.summary())
}
