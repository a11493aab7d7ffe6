// Stands in for the vimedia ad SDK's ADManager (the SDK is not served): it has no ad ready for any place.
package com.vimedia.ad.common

class ADManager private constructor() {

    fun getReadyParam(positionName: String): ADParam? = null

    fun isADReady(positionName: String): Boolean = false

    companion object {
        private val instance = ADManager()

        @JvmStatic
        fun getInstance(): ADManager = instance
    }
}
