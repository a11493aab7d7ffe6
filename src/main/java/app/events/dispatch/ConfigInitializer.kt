/*
 * Fills an incoming ad slot config with a SimpleAdHolder fallback, and adds the holder config's
 * router and popup config as an extra.
 */
package app.events.dispatch

import ad.mediation.config.AdSlotConfig
import app.ads.view.SimpleAdHolder
import app.download.model.Callback2

class ConfigInitializer<T>(private val config: FogViewHolder) : Callback2<T> {
    override fun accept(t: T) {
        val slot = t as AdSlotConfig
        slot.fallback = SimpleAdHolder()
        slot.putExtra(config.requireConfig().router, config.requireConfig().popupConfig)
    }
}
