package app.events.dispatch

import app.ad.AdLoader
import app.diagnostics.util.BaseBindingFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.suspendCoroutine

/**
 * A pop-up page's ad step: [run] shows the ad [slot] from [host]'s page (its binding a PopupAdBinding) and waits.
 * The cover over the ad goes once the ad shows; the step ends, going on, when the ad closes or fails (AdStatusConsumer).
 */
class AdStatusJob(val host: BaseBindingFragment, val slot: String) {

    suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val consumer = AdStatusConsumer<AdStatus>(this, continuation)
        AdLoader.loadAd(host.requireContext(), slot, false) { consumer.accept(it) }
    }
}

/** The same step under the name AdHideConsumer gives it. */
typealias AdHideJob = AdStatusJob
