package app.sdk.ad.callback

/** Why the ad SDK could not show an ad. */
class AdError(private val message: String) {
    fun message(): String = message
}
