/*
 * Callback that the feed adapters invoke with the clicked item and its view.
 */
package app.feed.ad.adapter

import android.view.View
import app.feed.ItemModel

interface OnItemClickListener {
    fun onItemClick(news: ItemModel, view: View?)
}
