/*
 * Shows a feed entry as a RecyclerView row, with a picture on one side and three text fields.
 * Binding follows the ad row's flow, with differences. The three fields take the item's badge,
 * description and title. An impression tracker is attached only when an image is loaded. The image
 * size is fixed relative to the screen width when the holder is created.
 */
package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R.layout as FeedLayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as FeedViewIds
import app.feed.ItemModel
import app.text.scaling.TextScaler
import app.adapter.ItemViewDelegate
import app.album.guide.AlbumGuideConstants
import app.util.coroutine.CoroutineUtils

class FeedItemAdapter(private val adLoader: AdLoader) : ItemViewDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayoutIds.nf__item_new_feed_1, parent, false)
        return FeedItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: ItemModel) {
        val viewHolder = holder as FeedItemViewHolder
        val item = data as ItemModel
        val i = getPosition(viewHolder)
        if (i != -1) {
            item.onBind(viewHolder.itemView)
            viewHolder.boundItem = item
            viewHolder.title.text = item.badge
            viewHolder.from.text = item.description
            viewHolder.date.text = item.title
            val list = item.actions
            val image = viewHolder.image
            image.visibility = View.VISIBLE
            if (list.isNotEmpty()) {
                val model = list[0]
                model.loadInto(image)
                // The tracker is bound only when actions is non-empty, so rows without an image
                // are not passed to it.
                viewHolder.impressionTracker.bind(viewHolder.itemView)
            }
        }
    }

    inner class FeedItemViewHolder(view: View) : BaseViewHolder2(view) {
        val title: TextView = view.findViewById(FeedViewIds.title)
        val from: TextView = view.findViewById(FeedViewIds.from)
        val date: TextView = view.findViewById(FeedViewIds.date)
        val image: ImageView = view.findViewById(FeedViewIds.image1)
        /**
         * Each holder creates one tracker and reuses it across every bind.
         */
        val impressionTracker = TextScaler()

        init {
            view.setOnClickListener {
                val item = boundItem
                if (item is ItemModel) {
                    adLoader.onItemClick(item, it)
                }
            }

            // Image width is 133/360 of the screen width, height is 0.56 of that width
            val layoutParams = image.layoutParams
            // Without layout params the image keeps the size set in the layout.
            if (layoutParams != null) {
                // Multiplying before dividing avoids integer truncation, because 133 / 360 alone
                // is 0. For a 1080 px screen the width is 143640 / 360 = 399. The height is then
                // 399 × 0.56 = 223.44, which is converted to an integer by
                // CoroutineUtils.floatToInt.
                val width = AlbumGuideConstants.screenWidth() * 133 / 360
                layoutParams.width = width
                layoutParams.height = CoroutineUtils.floatToInt(width * 0.56F)
                image.layoutParams = layoutParams
            }
        }
    }

}
