/*
 * Passes each item click, with its view, unchanged to NewsFeedFragment.onItemClick, adapting the
 * adapter's listener interface.
 */
package app.feed

import android.view.View
import app.feed.ad.adapter.OnItemClickListener

class ClickForwarder(private val handler: NewsFeedFragment) :
    OnItemClickListener {
    override fun onItemClick(result: FeedItem, view: View?) {
        handler.onItemClick(result, view)
    }
}
