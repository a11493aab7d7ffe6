package app.lifecycle.ad.core.api

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.feed.model.AdResult
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The pages' way to the ad layer: a splash ad of one place, shown in a container. */
object AdManager {

    /**
     * Loads the ad of [placeId] into [container]; [consumer] gets each AdResult. The ad layer that
     * shows ads (app.ads.core.loader.impl.AdProvider) is not in the build: the request ends as
     * AdProvider ends one that no loader takes, with ERROR.
     */
    fun loadSplash(placeId: String, container: ViewGroup, owner: LifecycleOwner, consumer: Callback2<Any?>) {
        consumer.accept(AdResult(placeId, AdStatus.ERROR))
    }

    @JvmStatic
    fun getInstance(): AdManager = this
}
