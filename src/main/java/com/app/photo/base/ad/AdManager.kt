package com.app.photo.base.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.mediation.config.AdSlotConfig
import app.ad.feed.model.AdResult
import app.ads.core.loader.impl.AdProvider
import app.download.model.Callback2
import com.app.photo.common.ad.AdOptions
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The photo pages' ads: the full ad into a container (AdProvider's), each status handed to [listener]. */
object AdManager {
    fun loadSplashAd(adKey: String, container: ViewGroup, owner: LifecycleOwner, options: AdOptions, listener: (AdStatus) -> Unit) {
        AdProvider.instance.loadBannerAd(adKey, container, owner, Callback2<AdResult<AdSlotConfig>> { result -> listener(result.status) })
    }
}
