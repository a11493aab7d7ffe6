/*
 * Starts full-screen ad activities for a placement. The startAd variants build AdActivity.Params
 * and wrap the caller's status callback in StatusForwarder. All of them end in startAdActivity. It
 * checks AdLoader availability unless forceShow is set, then starts AdActivity with a
 * ContextEventForwarder. That forwarder passes results on and clears a KotsActivity host's flag.
 */
package app.ad.dialog

import ad.mediation.config.AdSlotConfig
import android.content.Context
import app.ad.feed.model.AdResult
import app.ads.splash.impl.AdLoader
import app.download.model.Callback2
import app.kots.KotsActivity
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.crypto.StringCipher as StringDecoder

/**
 * 广告管理器
 * 
 * 负责统一的广告启动和管理，提供多种广告展示方式
 */
object AdManager {

    /**
     * Returns true once the activity has been started, and false when startAdActivity rejected the
     * placement.
     */
    fun startAd(context: Context, params: AdActivity.Params, forceShow: Boolean, callback: Callback2<in AdStatus>?): Boolean {
        return startAdActivity(context, params, forceShow, StatusForwarder(callback))
    }

    fun startAdForUrl(context: Context, placementId: String, forceShow: Boolean, callback: Callback2<AdStatus?>?): Boolean {
        return startAd(context, AdActivity.Params(placementId), forceShow, callback)
    }

    /**
     * forceShow is always true here, so the AdLoader availability check is skipped.
     */
    fun startAdDefault(context: Context, placementId: String, callback: Callback2<AdStatus?>?): Boolean {
        val show = true
        return startAdForUrl(context, placementId, show, callback)
    }

    fun startAdActivity(context: Context, params: AdActivity.Params, forceShow: Boolean, callback: Callback2<AdResult<AdSlotConfig>>?): Boolean {
        // 检查广告是否可用
        if (!forceShow && !AdLoader.getInstance().canHandle(params.placementId)) {
            callback?.accept(AdResult(AdSlotConfig(params.placementId), AdStatus.ERROR, StringDecoder.decode("".toByteArray(), 63)))
            return false
        }

        // 启动广告Activity
        AdActivity.startActivity(context, params, ContextEventForwarder(context, callback))
        return true
    }

    class ContextEventForwarder(private val context: Context, private val callback: Callback2<AdResult<AdSlotConfig>>?) : Callback2<AdResult<AdSlotConfig>> {
        override fun accept(result: AdResult<AdSlotConfig>) {
            // The caller sees each result, including ordinal 4, before the host flag is cleared.
            callback?.accept(result)

            // 按 AdStatus 的声明顺序判断状态
            if (result.status.ordinal == 4) {
                if (context is KotsActivity) {
                    context.setKotsFlag(false)
                }
            }
        }
    }

    /**
     * Keeps only the status from each result; a null callback makes it a no-op.
     */
    class StatusForwarder(private val callback: Callback2<in AdStatus>?) : Callback2<AdResult<AdSlotConfig>> {
        override fun accept(adResult: AdResult<AdSlotConfig>) {
            callback?.accept(adResult.status)
        }
    }
}
