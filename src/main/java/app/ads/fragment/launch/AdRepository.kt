package app.ads.fragment.launch

import app.ads.launcher.RateGate

/**
 * AdConfig's two gates under the names the page loads take them by: a splash page's load counts against
 * the fallback gate (which ShowAdFragmentCoroutine counts the page against), an ad page's against the config gate.
 */
object AdRepository {
    fun SplashLimitConfig(): RateGate.LimitConfig = AdConfig.FallbackPolicy()
    fun SplashCounterStore(): RateGate.CounterStore = AdConfig.FallbackKeys()
    fun AdLimitConfig(): RateGate.LimitConfig = AdConfig.RetryPolicy()
    fun AdCounterStore(): RateGate.CounterStore = AdConfig.ConfigKeys()

    val fallbackLazy get() = AdConfig.fallbackLazy

    /** The fallback gate's last pass time, as ShowAdFragmentCoroutine's listener. */
    typealias TtlFetcher = AdConfig.TtlFetcher
}
