package app.lifecycle.ad.core.api

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.core.loader.impl.AdProvider
import app.download.model.Callback2

/** The pages' way to the ad layer: a splash ad of one place, shown in a container, through AdProvider. */
object AdManager {

    /** Loads the ad of [placeId] into [container]; [consumer] gets each AdResult. */
    fun loadSplash(placeId: String, container: ViewGroup, owner: LifecycleOwner, consumer: Callback2<Any?>) {
        AdProvider.instance.loadBannerAd(placeId, container, owner) { consumer.accept(it) }
    }

    @JvmStatic
    fun getInstance(): AdManager = this
}
