package app.sdk.ad.callback.listener

import app.sdk.ad.callback.AdError
import com.vimedia.ad.common.ADParam

/** What the ad SDK reports about an ad it shows. */
interface AdSdkListener {
    fun onAdShown(param: ADParam)
    fun onAdShowFailed(param: ADParam, error: AdError?)
    fun onAdClick(param: ADParam)
    fun onAdRewarded(param: ADParam)
    fun onAdClosed(param: ADParam)
}
