/*
 * Reacts to ad status changes by ordinal. Ordinal 3 logs an analytics event, ordinals 6 and 7 run
 * the supplied action, and null or any other status does nothing.
 */
package ads.action.handler

import app.download.model.Callback2 as AdEntry
import app.diagnostics.util.AnalyticsDispatcher
import app.crypto.StringCipher as ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class StatusListener(@JvmField val action: () -> Unit) : AdEntry<AdStatus> {

    override fun accept(t: AdStatus?) {
        if (t != null) {
            when (t.ordinal) {
                3 -> AnalyticsDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 93))
                6, 7 -> action()
                else -> Unit
            }
        }
    }
}
