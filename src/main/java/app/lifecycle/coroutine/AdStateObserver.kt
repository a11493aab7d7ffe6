/*
 * Runs once the ad status arrives. It marks the splash timeout state done, then starts a splash ad
 * load into the fragment's ad container, with an AdEventHandler for its events. When ads are
 * disabled, it reports -3 and removes the fragment instead.
 */
package app.lifecycle.coroutine

import androidx.lifecycle.Observer

import app.lifecycle.ad.common.AdStatus
import app.lifecycle.ad.core.api.AdManager
import app.crypto.StringCipher as StringCodec

class AdStateObserver(val fragment: SplashAdFragment) : Observer<Any?> {
    override fun onChanged(adState: Any?) {
        val adState = adState as AdStatus
        with(fragment) {
            // This runs on every status before either branch. A repeat finds the flag already true
            // and leaves it unchanged.
            timeoutState?.done?.compareAndSet(false, true)
            if (adState.isEnabled()) {
                val handler = AdManager.getInstance()
                val menu = onCreateBindingView().adContainer
                val lifecycle = viewLifecycleOwner
                handler.loadSplash(
                    StringCodec.decode(byteArrayOf(), 249),
                    menu,
                    lifecycle,
                    AdEventHandler(this),
                )
            } else {
                SplashAdFragment.getObserver(this).dispatchResult(-3)
                SplashAdFragment.showSplashAd(this)
            }
        }
    }
}
