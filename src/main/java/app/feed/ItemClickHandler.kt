/*
 * Handles item clicks by opening the item through AdNavigator from the host view's activity.
 */
package app.feed

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.feed.ad.AdNavigator
import app.kit.ui.view.ItemHostView

class ItemClickHandler(private val view: ItemHostView) :
    ItemClickListener {
    override fun onItemClick(item: FeedItem, clickedView: View?) {
        val ctx = view.context
        // Any other context type silently ignores the click.
        if (ctx is FragmentActivity) {
            AdNavigator.openAd(ctx, item)
        }
    }
}
