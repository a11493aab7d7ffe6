// Stands in for the vimedia ad SDK's ADManager (the SDK is not served): it has no ad ready for any place.
package com.vimedia.ad.common

class ADManager private constructor() {

    fun getReadyParam(positionName: String): ADParam? = null

    fun isADReady(positionName: String): Boolean = false

    /** Closes a loaded ad: it is marked closed and its close listener told. */
    fun closeAd(param: ADParam) = param.setStatusClosed()

    /** The SDK's listener of its ads: a load or show result, an ad opened, an ad closed, a status change. */
    interface O0o0o {
        fun o00OoO0(param: ADParam?, result: ADDefine.ADResult?, error: app.platform.ad.common.AdError?)

        fun o0ooO0Oo(param: ADParam?)

        fun O0o0o(param: ADParam?)

        fun o0OOOO00(param: ADParam?, i: Int)
    }

    companion object {
        private val instance = ADManager()

        @JvmStatic
        fun getInstance(): ADManager = instance
    }
}
