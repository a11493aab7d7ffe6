// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its native adapter names: its
// ads by ad id (none is loaded by the SDK here; the adapter frees its entry when it releases an ad).
package app.sdk.core.manager

import com.vimedia.ad.common.ADParam

class AdSdk private constructor() {
    private val adsById = HashMap<Int, ADParam?>()

    fun getAdsById(): HashMap<Int, ADParam?> = adsById

    /** The SDK's ad manager (closes an ad). */
    val adManager: com.vimedia.ad.common.ADManager get() = com.vimedia.ad.common.ADManager.getInstance()

    companion object {
        private val instance = AdSdk()

        @JvmStatic
        fun getInstance(): AdSdk = instance
    }
}
