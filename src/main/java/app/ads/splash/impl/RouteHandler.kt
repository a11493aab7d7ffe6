/*
 * Contract for handlers that decide whether they take a path and, when they do, resolve an
 * AdSlotConfig into a HostListener for a ViewHost, or null.
 */
package app.ads.splash.impl

import app.view.host.HostListener
import app.view.host.ViewHost
import app.ad.feed.model.AdResult
import ad.mediation.config.AdSlotConfig
import app.download.model.Callback2

interface RouteHandler {
    fun canHandle(path: String, listener: Callback2<AdResult<AdSlotConfig>>): Boolean
    fun confirm(force: Boolean): Boolean

    fun validate(path: String): Boolean

    fun resolve(resUrl: AdSlotConfig, listener: ViewHost, ad: Callback2<AdResult<AdSlotConfig>>): HostListener?
}
