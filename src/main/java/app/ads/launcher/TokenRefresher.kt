package app.ads.launcher

import app.ads.load.base.BaseLoader
import app.ads.loader.impl.TraceGate
import app.logging.AdEventLogger

/**
 * The load step of a page that an install opens (openFragmentAction): it runs on the page gate
 * (TraceGate's RateGate, whose config gives the cool-down), as the splash and ad pages' loads run on theirs.
 */
class TokenRefresher(item: Any) : BaseLoader(item) {

    override fun createConfigSource(): RateGate.LimitConfig = TraceGate.rateGate.policy

    override fun createStore(): RateGate.CounterStore = TraceGate.rateGate.keys

    override fun createLogger(): AdEventLogger.Logger = TraceGate.rateGate.logger
}
