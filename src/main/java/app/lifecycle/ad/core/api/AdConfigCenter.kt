package app.lifecycle.ad.core.api

import app.lifecycle.ad.common.AdStatus
import core.observable.ObservableData

/** The ad layer's state that a page waits for before it asks for an ad. */
object AdConfigCenter {

    /** Whether ads may be shown; the ad layer posts it once its config is in. */
    val adStatus = ObservableData<AdStatus>()

    @JvmStatic
    fun get(): AdConfigCenter = this
}
