// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its native adapter names: its
// ads by ad id (none is loaded by the SDK here; the adapter frees its entry when it releases an ad).
package app.sdk.core.manager

import com.vimedia.ad.common.ADParam

class AdSdk private constructor() {
    private val adsById = HashMap<Int, ADParam?>()

    fun getAdsById(): HashMap<Int, ADParam?> = adsById

    companion object {
        private val instance = AdSdk()

        @JvmStatic
        fun getInstance(): AdSdk = instance
    }
}
