/*
 * A BaseLoader subclass that supplies AdRepository's ad limit config and ad counter store, and a
 * logger created from a decoded tag.
 */
package app.ads.fragment.launch

import app.ads.load.base.BaseLoader
import app.ads.launcher.RateGate
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger

/**
 * Same shape as SplashFragmentFactory; only the AdRepository types and the logger tag differ.
 */
class AdFragmentFactory(host: Any) : BaseLoader(host) {

    override fun createConfigSource(): RateGate.LimitConfig = AdRepository.AdLimitConfig()

    override fun createStore(): RateGate.CounterStore = AdRepository.AdCounterStore()

    override fun createLogger(): AdEventLogger.Logger =
        AdEventLogger.create(ByteStringDecoder.decode(byteArrayOf(), 106))
}
