package com.adlib.core.manager.impl

/** The game-push plaque's ad manager: its preloader loads an ad place ahead (app.sdk.ad.manager.core.AdManager). */
object AdManager {

    @JvmField
    val preloader = Preloader()

    class Preloader {
        fun get(): Preloader = this

        fun preload(place: String) = app.sdk.ad.manager.core.AdManager.preloadAd(place)
    }
}
