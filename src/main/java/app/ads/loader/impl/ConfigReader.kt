package app.ads.loader.impl

import app.online.config.SessionManager
import app.ads.launcher.RateGate

class ConfigReader : RateGate.DefaultLimitConfig() {
    override fun getLimit() = SessionManager.currentSession()?.getAdCfg()?.getPageLimit() ?: 50

    override fun getValue(): String = SessionManager.currentSession()?.getAdCfg()?.getPathPrefix() ?: ""
}
