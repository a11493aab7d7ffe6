// Stands in for the vimedia ad SDK's load interface (the SDK is not served): the listener that a load task hands
// the SDK, which calls it back with each ad event of a place, each ad it loads and the end of the load. The stand-in
// loads no ad, so only a caller that has an ad of its own (a test) calls a listener.
package ad.sdk

import com.vimedia.ad.common.ADParam

object AdSdk {
    interface Listener {
        fun onAdEvent(param: ADParam?, callback: AdSdkCallback?)

        fun onAdLoaded(param: ADParam?)

        fun onLoadComplete()
    }
}

/** The SDK's answer of an ad event: its error parts, the same as a failed load's. */
typealias AdSdkCallback = app.platform.ad.common.AdError
