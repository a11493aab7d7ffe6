package app.ads.api.core.route

import ad.mediation.config.AdSlotConfig
import app.ad.feed.model.AdResult
import app.download.model.Callback2

/** The callback that AdProvider hands its loader for one request: it passes each result on to the caller's. */
class AdResultCallback(private val target: Callback2<AdResult<AdSlotConfig>>) : Callback2<AdResult<AdSlotConfig>> {
    override fun accept(t: AdResult<AdSlotConfig>) = target.accept(t)
}
