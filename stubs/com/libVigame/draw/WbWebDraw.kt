// Stands in for the vimedia SDK's H5 play page (com.libVigame.draw, not served): the vendor's page is not had,
// so it opens none; it keeps the page's callback, through which the page would ask for its ads, and the
// answers that the host hands back for the page.
package com.libVigame.draw

import android.app.Activity

class WbWebDraw(val activity: Activity) {

    /** What the page asks its host for: an ad by its code, the place of an ad in the page, the page's events. */
    interface WebDrawCallback {
        fun onAdReady(adCode: String?)
        fun onAdPositioned(pageUrl: String?, top: Int, height: Int, alertWidth: Int, alertHeight: Int)
        fun onAdEvent(type: String?, params: Map<String, String>?)
        fun onAdHidden(adCode: String?)
        fun onAdClosed()
        fun hasAd(adCode: String?): Boolean
    }

    /** An answer for the page: the ad type, 0 shown / 1 failed, the ad's code. */
    class AdAnswer(val type: String, val result: Int, val adCode: String)

    var callback: WebDrawCallback? = null
        private set
    val answers = mutableListOf<AdAnswer>()

    fun openWebDraw(activity: Activity, landscape: Boolean, callback: WebDrawCallback) {
        this.callback = callback
    }

    fun returnAdResult(type: String, result: Int, adCode: String) {
        answers.add(AdAnswer(type, result, adCode))
    }
}
