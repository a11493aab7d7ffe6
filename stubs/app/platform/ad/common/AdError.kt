// Stands in for the vimedia ad SDK's error of an ad (the SDK is not served): the vendor's code, message, reason
// and detail, as a failed load or show carries them.
package app.platform.ad.common

class AdError(
    val code: String? = null,
    val message: String? = null,
    val reason: String? = null,
    val detail: String? = null,
) {
    /** The error's parts on one line, for the logs. */
    fun summary(): String = "code=$code, message=$message, reason=$reason, detail=$detail"
}
