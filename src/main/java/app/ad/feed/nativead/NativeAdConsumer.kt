package app.ad.feed.nativead

import app.download.model.Callback2
import app.ad.feed.model.AnyAdResult as AdResult
import ad.mediation.config.AdSlotConfig

class NativeAdConsumer<T>(val adapter: NativeAdAdapter) : Callback2<Any?> {
    override fun accept(item: Any?) {
        val result = item as AdResult
        // The result is expected to carry a slot config with a source
        val source = (result.value as AdSlotConfig).source
        adapter.statusFlow.accept(result.status)
    }
}
