package app.landing.header

import app.download.model.Callback2 as Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Receives ad status updates and ignores them.
 */
object AdStatusConsumer : Consumer<AdStatus> {
    override fun accept(t: AdStatus?) {
    }
}
