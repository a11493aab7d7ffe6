package app.ads.status

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Receives ad status updates; no status currently triggers any action.
object AdStatusCallback : (AdStatus) -> Unit {
    override fun invoke(v: AdStatus) {
        v.ordinal
    }
}
