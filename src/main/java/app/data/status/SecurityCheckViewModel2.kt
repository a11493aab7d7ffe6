package app.data.status

import androidx.lifecycle.ViewModel

/** The security check page's view model as its ad status handler reads it: the ad place the page shows. */
class SecurityCheckViewModel2 : ViewModel() {
    val homeAdProvider = HomeAdProvider()
}

/** The ad place that a page shows now ([currentAd]); the page sets it as it picks one. */
class HomeAdProvider {
    var current: AdPlace = AdPlace("")

    fun currentAd(): AdPlace = current
}

/** An ad place by its [key]. */
class AdPlace(val key: String)
