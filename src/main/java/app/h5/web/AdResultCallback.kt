/*
 * Receives an ad load result, logs it through the listener's logger, and reports success or
 * failure for the placement and key through the listener's draw object. All other statuses report
 * nothing.
 */
package app.h5.web

import android.widget.FrameLayout
import app.ad.feed.model.AdResult
import app.ads.webview.AdWebActivity
import app.download.model.Callback2

class AdResultCallback<T>(
    val placementId: String,
    val adKey: String,
    val adHolder: AdWebActivity.AdCallbackListener,
    layout: FrameLayout
) : Callback2<Any?> {
    override fun accept(adResult: Any?) {
        // The argument must be an AdResult; null or any other type makes this cast throw.
        var  adResult = adResult as AdResult<*>
        val logger = adHolder.logger
        // the log prefix is decoded in place
        val bytes = byteArrayOf()
        var index = 14
        // The loop runs from the high index down, so each step reads its predecessor before that
        // byte is changed.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (106 xor bytes[0].toInt()).toByte()
        logger.log("${String(bytes, Charsets.UTF_8)}:$adResult")
        // status ordinal 3 reports success (0), ordinal 7 reports failure (1)
        when (adResult.status.ordinal) {
            3 -> adHolder.draw.returnAdResult(placementId, 0, adKey)
            7 -> adHolder.draw.returnAdResult(placementId, 1, adKey)
            else -> {

            }
        }
        return
    }

}
