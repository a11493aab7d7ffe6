/*
 * Runs one ad load request inside the pool's queue system. start() starts a timer from the config,
 * reports LOAD_START, then adds itself to the shared LoadQueue request list and drains it. Load
 * results come back through onDispatch, which turns them into LOAD_SUCCESS or ERROR for the
 * callback depending on whether an ad is held or can be taken from AdPoolManager. onFinish undoes
 * start: it cancels, leaves both queues and closes the held ad's param.
 */
package app.ad.pool.controller

import ad.AdPoolManager
import ad.loader2.LoadQueue
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import ad.nativead.adapter.NativeAdAdapter
import app.ads.splash.impl.LogLevel
import app.download.model.StateLayoutListener
import app.log2.LogUtil
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as ViewHelper
import app.sdk.ad.core.AdSdk
import app.crypto.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * 广告池中的单次广告加载请求。
 *
 * 开始时启动计时并加入加载队列；结束时从队列中移除，并关闭当前持有广告的参数。
 *
 * @property config 广告配置
 * @property slot 广告位
 * @property callback 状态回调
 */
class AdRequest : BaseAdAdapter {

    constructor(
        config: AdSlotConfig,
        slot: AdSourceInfo,
        callback: StateLayoutListener<AdStatus, String>
    ): super(config, slot) {
        this.config = config
        this.slot = slot
        this.callback = callback
        this.logTag2 = ViewHelper.concat(
            StringBuilder().append(StringCipher.decode(byteArrayOf(), 246)),
            slot.key,
            ']'
        )

    }

    override val timeout: Int
        get() = this.config.count
    override val retryLimit: Int
        get() = this.config.index
    // 广告配置
    val config: AdSlotConfig
    // 广告位
    @get:JvmName("requestSlot") val slot: AdSourceInfo
    // 状态回调
    val callback: StateLayoutListener<AdStatus, String>

    // 日志TAG
    val logTag2: String

    override val placement: AdSourceInfo
        get() = this.slot

    override val slotConfig: AdSlotConfig
        get() = this.config

    /**
     * Callers must pass a non-null wrapper: after the base class stores it, the !! throws on null
     * before its ad param gets lock status 1.
     */
    override fun setCurrentAd(wrapper: NativeAdAdapter?) {
        super.setCurrentAd(wrapper)
        wrapper!!.adParam.setLockStatus(1)
    }

    public override fun onFinish() {
        super.onFinish()
        // The request is removed from the global request list and from its holder's pending list
        // so the queue cannot dispatch it after it finishes.
        cancel()
        val queue = LoadQueue.getInstance()
        queue.requestQueue.items.remove(this)
        val holder = queue.holderFor(this)
        if (holder != null) {
            holder.pendingQueue.items.remove(this)
        }
        // 若已持有广告，则关闭其广告参数
        val ad = currentAd
        // Only a request that actually obtained an ad has a param to close.
        if (ad != null) {
            val sdk = AdSdk.getInstance()
            val param = ad.adParam
            if (param != null) {
                sdk.adManager.closeAd(param)
            }
        }
    }

    override fun onDispatch(status: AdStatus, message: String) {
        var message = message
        LogUtil.info(
            LogLevel,
            this.logTag2,
            ViewHelper.concatDecoded(
                byteArrayOf(), 249,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 130)).append(status),
                message
            )
        )
        // Both load outcomes go through the same check: a held or pooled ad means success. For
        // example, LOAD_FAILED while the pool still returns an ad for this slot reaches the
        // callback as LOAD_SUCCESS.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var result = false
            // The incoming message is dropped for these two statuses. Only a LOAD_SUCCESS with no
            // pooled ad gets a new message built from the slot key.
            message = ""
            if (this.currentAd == null) {
                // 尚无广告，尝试从广告池中获取
                val preload = AdPoolManager.getInstance().obtainAd(slot)

                if (preload == null) { //一个广告都没有回来
                    if (status != AdStatus.LOAD_FAILED) {
                        message = ViewHelper.appendDecoded(
                            byteArrayOf(), 221,
                            StringBuilder().append(StringCipher.decode(byteArrayOf(), 190)).append(slot.key)
                        )
                    }
                } else {
                    // Setting the pooled ad here also locks its param through the override above.
                    setCurrentAd(preload)
                    result = true
                }
            } else {
                // 已持有广告，直接使用
                result = true
            }
            LogUtil.info(
                LogLevel,
                this.logTag2,
                ViewHelper.concatDecoded(
                    byteArrayOf(), 0,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 148)).append(result),
                    message
                )
            )
            if (result) {
                this.callback.onStatus(AdStatus.LOAD_SUCCESS, message)
            } else {
                this.callback.onStatus(AdStatus.ERROR, message)
            }
        } else {
            // Every other status is passed to the callback unchanged, with its original message.
            this.callback.onStatus(status, message)
        }
    }

    public override fun start() {
        startTimer(this.config.timestamp)
        val controller = LoadQueue.getInstance()

        //通知上一层，正在加载
        reportStatus(AdStatus.LOAD_START)
        //通知排队器，需要进行加载
        controller.requestQueue.items.add(this)
        // drain() runs after add() so the queue can pick up this request right away.
        controller.drain()
    }
}
