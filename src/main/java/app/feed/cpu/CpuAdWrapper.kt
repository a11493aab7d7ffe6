/*
 * Adapts a CpuFeedItem to the ItemModel display fields. Each text field is a getter that reads
 * feedItem on every access, and nullable sources fall back to an empty string. onBind reports the
 * impression when the host is a View.
 */
package app.feed.cpu

import android.view.View
import app.crypto.StringCipher
import app.logging.AdEventLogger
import app.feed.ads.content.source.FeedImageItem
import app.feed.ImageLoadTarget
import app.feed.ItemModel

class CpuAdWrapper(id: String, val feedItem: CpuFeedItem) :
        ItemModel(id) {

    override val title: CharSequence
        get() = feedItem.date

    override val badge: CharSequence
        get() = feedItem.title

    override val subtitle: String
        get() = feedItem.url ?: ""

    override val description: CharSequence
        get() = feedItem.from

    override val footer: String
        get() = feedItem.category ?: ""

    override val hint: String
        get() = feedItem.display ?: ""

    /**
     * Computed once at construction, unlike the getters above; each tag becomes one
     * ImageLoadTarget, and null tags give an empty list.
     */
    override val items: List<FeedImageItem> = feedItem.tags?.map { ImageLoadTarget(it) }
            ?: emptyList()

    // Reports an impression of the ad data once it is shown in a view
    override fun onBind(host: Any?) {
        (host as? View)
                ?.also { feedItem.cpuData.onImpression(it) }
                ?.also {
                    // Runs only when host is a View, and only after onImpression has been called
                    // with it.
                    AdEventLogger.getLogger(StringCipher.decrypt(byteArrayOf(), 137))
                            .log(StringCipher.decrypt(byteArrayOf(), 184))
                }
    }
}
