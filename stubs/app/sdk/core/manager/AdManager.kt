// Stands in for the vimedia ad SDK's core (not served) under the shrunk package that its native adapter names: the
// native data that a vendor's callback has loaded into an ad (ADParam.setNativeDataLoadSuccess), or none.
package app.sdk.core.manager

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

class AdManager private constructor() {
    fun loadNativeData(adParam: ADParam): NativeData? = adParam.nativeData

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
