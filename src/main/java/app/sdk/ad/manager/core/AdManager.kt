package app.sdk.ad.manager.core

import androidx.fragment.app.FragmentActivity
import app.ads.core.loader.impl.AdProvider
import app.view.host.ViewHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The pop-up scenes' ads over the ad provider: a native ad into a box, an ad loaded ahead, a preload. */
object AdManager {
    @JvmStatic
    fun getInstance(): AdManager = this

    /** Draws the ad [place] into [container]; each status goes to [onStatus], a click also to [onClick]. */
    fun showNativeAd(place: String, container: ViewHost, activity: FragmentActivity, onStatus: (AdStatus) -> Unit, onClick: () -> Unit) {
        AdProvider.instance.loadAd(place, container, activity, null, onResultAvailable = {
            onStatus(it.status)
            if (it.status == AdStatus.CLICK) onClick()
        })
    }

    /** Loads the ad [place] ahead; [onLoaded] runs once it is loaded. */
    fun loadAd(place: String, onLoaded: () -> Unit) {
        AdProvider.instance.canHandle(place) { if (it.status == AdStatus.LOADED) onLoaded() }
    }

    fun preloadAd(place: String) = AdProvider.instance.preloadAd(place)
}
