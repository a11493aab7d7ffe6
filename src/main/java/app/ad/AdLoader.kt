/*
 * Starts the ad screen for a placement and reports the outcome through callbacks. Every public
 * entry point ends in launchAd, which either starts AdActivity with a wrapping AdLaunchCallback
 * and returns true, or sends an ERROR result at once and returns false. The placement is refused
 * only when it is disabled in AdConfig and the check is not skipped. loadAd and loadAdWithCallback
 * wrap the caller in AdCallbackAdapter, so that caller receives only the status.
 */
package app.ad

import android.content.Context
import app.crypto.StringCipher as StringDecoder
import app.core.support.ad.sdk.config.AdConfig
import app.ad.feed.model.AdResult
import app.core.support.ad.sdk.entity.request.AdRequest
import app.download.model.Callback2 as Listener
import app.ui.loading.LoadingActivity
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdLoader {

    fun isPlacementEnabled(placementId: String): Boolean {
        return AdConfig.getInstance().isAdEnabled(placementId)
    }

    fun launchAd(
        context: Context,
        params: AdActivity.AdParams,
        skipPlacementCheck: Boolean,
        callback: Listener<AdResult<AdRequest>>?
    ): Boolean {
        // skipPlacementCheck short-circuits the condition, so AdConfig is queried only when it is
        // false.
        if (skipPlacementCheck || AdConfig.getInstance().isAdEnabled(params.placementId)) {
            AdActivity.startActivity(context, params, AdLaunchCallback(context, callback))
            return true
        }
        // The failure result reaches the callback synchronously, before false is returned, so
        // callers see it during this call rather than later.
        callback?.accept(
            AdResult(
                AdRequest(params.placementId),
                AdStatus.ERROR,
                StringDecoder.decode(byteArrayOf(), 113)
            )
        )
        return false
    }

    class AdLaunchCallback(
        private val context: Context,
        private val callback: Listener<AdResult<AdRequest>>?
    ) : Listener<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            callback?.accept(result)
            // The caller's callback always runs first. The loading indicator is turned off only
            // for the status whose ordinal is 4, and only when the launching context is a
            // LoadingActivity.
            if (result.status.ordinal == 4 && context is LoadingActivity) {
                (context as LoadingActivity).showLoading(false)
            }
        }
    }

    fun loadAd(context: Context, placementId: String, skipPlacementCheck: Boolean, callback: Listener<AdStatus>?): Boolean {
        return loadAdWithCallback(context, AdActivity.AdParams(placementId), skipPlacementCheck, callback)
    }

    fun preloadAd(context: Context, placementId: String, callback: Listener<AdStatus>?): Boolean {
        // Preloading always skips the placement check, so it never gets the synchronous ERROR
        // path.
        return loadAd(context, placementId, true, callback)
    }

    fun loadAdWithCallback(
        context: Context,
        params: AdActivity.AdParams,
        skipPlacementCheck: Boolean,
        callback: Listener<AdStatus>?
    ): Boolean {
        return launchAd(context, params, skipPlacementCheck, AdCallbackAdapter(callback))
    }

    class AdCallbackAdapter(
        private val callback: Listener<AdStatus>?
    ) : Listener<AdResult<AdRequest>> {
        override fun accept(result: AdResult<AdRequest>) {
            // Only the status is forwarded; the request and message in the result are dropped.
            callback?.accept(result.status)
        }
    }
}
