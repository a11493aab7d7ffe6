package app.sdk.util.core.launch

import android.content.Context
import app.ad.AdLoader
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Opens an ad page for [options] (app.ad.AdLoader) and hands each status of the ad to [callback]. */
object AdLauncher {
    @JvmStatic
    fun launch(context: Context, options: AdActivity.AdParams, skipPlacementCheck: Boolean, callback: (AdStatus) -> Unit) =
        AdLoader.loadAdWithCallback(context, options, skipPlacementCheck) { callback(it) }
}
