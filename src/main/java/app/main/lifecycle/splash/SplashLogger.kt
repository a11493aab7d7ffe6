package app.main.lifecycle.splash

import app.logging.AdEventLogger

/** The launch screens' logger: app.logging.AdEventLogger's Logger under one tag. */
object SplashLogger {
    private val logger = AdEventLogger.getLogger("SplashLogger")

    @JvmStatic
    fun get(): AdEventLogger.Logger = logger
}
