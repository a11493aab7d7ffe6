package app.feature.popup.ui

import app.ad.feed.model.AnyAdResult as AdResult
import app.download.model.Callback2
import app.diagnostics.util.AnalyticsDispatcher
import app.host.state.StateHost

class NewsStateConsumer<T>(private val fragment: EmptyScreenFragment) :
    Callback2<T> {

    override fun accept(t: T?) {
        val result = t as AdResult

        // The status is matched by its position in the enum.
        when (result.status.ordinal) {
            4 -> {
                val activity: StateHost? = fragment.activity as? StateHost
                activity?.setKotsFlag(false)
            }

            3 -> {
                // Each byte is chained with the previous one, the first with a fixed key.
                val bytes = byteArrayOf()
                for (i in 18 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (195 xor bytes[0].toInt()).toByte()
                AnalyticsDispatcher.track(String(bytes, Charsets.UTF_8))
            }
        }
    }
}
