package app.lifecycle.ad.common

/** The ad layer's state as AdConfigCenter posts it: whether ads may be shown. */
class AdStatus(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}
