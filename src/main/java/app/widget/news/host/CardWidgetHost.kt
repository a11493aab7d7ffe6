package app.widget.news.host

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ad.feed.model.AdCard
import app.ad.mediation.nativead.host.callback.AdClickCallback

/**
 * A loaded ad of an ad place as the pool keeps it (ad/nativead NativeAdAdapter): it makes the [AdCard] that the
 * ad views draw for a position, keeps the card it made, and hears when the card's views are laid out.
 */
abstract class CardWidgetHost {
    var cachedView: AdCard? = null

    abstract fun createHost(context: Context, position: String, owner: LifecycleOwner?, callback: AdClickCallback?): AdCard

    abstract fun getType(): String

    /** The card's views stand: true once the ad counts as shown. */
    abstract fun onLayoutReady(): Boolean
}
