package app.ads.status.folder

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult
import ad.mediation.config.AdSlotConfig

// Reads the source of a loaded ad; the value is not used further.
object AdSourceConsumer: Callback2<Any> {
    override fun accept(v: Any) {
        ((v as AdResult).value as AdSlotConfig).run {
            source
        }
    }
}
