/*
 * Callback for a feed item click; the clicked view may be null.
 */
package app.feed

import android.view.View

interface ItemClickListener {
    fun onItemClick(result: FeedItem, adView: View?)
}
