package app.ads.core.loader.impl

import ad.mediation.config.AdSlotConfig
import app.ad.feed.model.AdResult
import app.download.model.Callback2

/** What AdProvider.preloadAd hands the loader as callback: nobody waits for a preload's result. */
internal object AppContainer {
    val callback = Callback2<AdResult<AdSlotConfig>> { }
}
