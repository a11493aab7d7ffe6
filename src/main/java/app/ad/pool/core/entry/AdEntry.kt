package app.ad.pool.core.entry

import ad.mediation.config.AdSourceInfo
import app.ad.config.AdHelper
import com.vimedia.ad.common.ADParam

/** A loaded ad of an ad place as the ad pool keeps it (ad/AdPoolManager): its SDK param, id and eCPM. */
class AdEntry(val slot: AdSourceInfo, val adParam: ADParam) {
    val adId = adParam.id
    val ecpm = adParam.ecpm

    // Hands the ad back unlocked, for the next request of its place.
    fun release() {
        if (AdHelper.checkAdAllowed(slot)) adParam.setLockStatus(0)
    }
}
