/*
 * Drives the feed's list and its refresh layout from each loader state emitted through LiveData.
 * The state flags are checked in the order loading, refreshing, error, and only the first one set
 * acts. Loading submits the data and stops the spinner, refreshing shows the spinner only over an
 * empty list, and an error over an empty list shows the state view and loads an ad into the error
 * view's container. Loading and error states also log an event.
 */
package app.feed

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.ads.splash.impl.AdLoader
import app.ui.state.host.StateHostFactory
import app.core.events.ConfigUtils
import app.feed.databinding.NewsFeedBinding
import app.ads.template.ui.ImageTextAdTemplate
import app.ads.template.ui.MediaPromoAdTemplate
import app.ads.template.ui.TemplateConstants
import app.logging.AdEventLogger
import app.kit.ui.adapter.SearchResultAdapter
import app.kit.ui.state.ViewModelStore

class PagesStateObserver<T>(private val fragment: NewsFeedFragment, private val adapter: SearchResultAdapter) :
    Observer<T> {
    override fun onChanged(result: T) {
        val state = result as ViewModelStore<List<FeedItem>>
        // The fragment's binding must be a NewsFeedBinding, or the cast throws.
        val layout = (fragment.binding as NewsFeedBinding).loadingLayout
        if (state.isLoading) {
            adapter.submitList(state.data)
            layout.setRefreshing(false)
            val logger: AdEventLogger = ConfigUtils.getEventLogger()
            // Each byte is decoded by XOR with the byte before it, the first one with a fixed key.
            val bytes = byteArrayOf()
            var index = 14
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (119 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, charset("UTF-8")))
        } else if (state.isRefreshing) {
            // A non-empty list keeps showing its items instead of a spinner during refresh.
            if (adapter.itemCount == 0) {
                layout.setRefreshing(true)
            }
        } else if (state.isError) {
            layout.setRefreshing(false)
            // Error UI replaces only an empty list; existing items stay visible, though the event
            // below is still logged.
            if (adapter.itemCount == 0) {
                layout.updateStateViews()
                layout.addView(layout.stateView.view)
                val adContainer = layout.errorView.view.findViewById<FrameLayout>(FeedViewIds.ad_container)
                // Skipped when the error view has no ad container; otherwise the container is
                // cleared first so repeated errors don't stack ads.
                adContainer?.let { container ->
                    container.removeAllViews()
                    val loader = AdLoader.getInstance()
                    // Each byte is decoded by XOR with the byte before it, the first one with a fixed key.
                    val bytes = byteArrayOf()
                    var index = 11
                    while (index >= 1) {
                        bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                        index--
                    }
                    bytes[0] = (158 xor bytes[0].toInt()).toByte()
                    // Math.random() is below 1, so the template index spans all of levels: with
                    // four levels, 0.6 gives 2.4 and index 2; a picked value of 3 selects the
                    // image-text template, any other the media promo one.
                    loader.loadAd(
                        String(bytes, charset("UTF-8")),
                        StateHostFactory.wrap(container),
                        fragment.viewLifecycleOwner,
                        if (TemplateConstants.levels[Math.random().times(TemplateConstants.levels.size).toInt()] == 3) ImageTextAdTemplate() else MediaPromoAdTemplate(),
                        callback = NoOpConsumer,
                    )
                }
            }
            val logger: AdEventLogger = ConfigUtils.getEventLogger()
            // Each byte is decoded by XOR with the byte before it, the first one with a fixed key.
            val bytes = byteArrayOf()
            var index = 23
            while (index >= 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                index--
            }
            bytes[0] = (30 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, charset("UTF-8")))
        }
    }
}
