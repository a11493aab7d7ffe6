/*
 * A BaseLoader subclass for splash ads, pairing AdRepository's splash limit config and counter
 * store with a logger created from a separate decoded tag.
 */
package app.ads.fragment.launch

import app.ads.load.base.BaseLoader
import app.ads.launcher.RateGate
import app.crypto.StringCipher as ByteStringDecoder
import app.logging.AdEventLogger

/**
 * ShowAdFragmentCoroutine builds one per show, with the route request as host.
 */
class SplashFragmentFactory(host: Any) : BaseLoader(host) {

    override fun createConfigSource(): RateGate.LimitConfig = AdRepository.SplashLimitConfig()

    override fun createStore(): RateGate.CounterStore = AdRepository.SplashCounterStore()

    override fun createLogger(): AdEventLogger.Logger =
        AdEventLogger.create(ByteStringDecoder.decode(byteArrayOf(), 75))
}
