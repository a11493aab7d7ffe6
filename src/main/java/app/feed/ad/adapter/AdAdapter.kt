/*
 * Shows one kind of feed entry as a RecyclerView row. onCreateViewHolder inflates the ad layout
 * into an AdViewHolder, and onBindViewHolder fills that holder from an ItemModel. The holder
 * stores the bound item in boundItem, which its click listener reads to forward clicks to
 * adLoader.onItemClick.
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
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as ByteStringDecoder
import app.adapter.ItemViewDelegate

class AdAdapter(private val adLoader: AdLoader) : ItemViewDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(FeedLayoutIds.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: ItemModel) {
        val viewHolder = holder as AdViewHolder
        val item = data as ItemModel
        // A position of -1 skips binding entirely, so the holder keeps the views and boundItem
        // from its previous bind.
        val i = getPosition(viewHolder)
        if (i != -1) {
            item.onBind(viewHolder.itemView)
            viewHolder.boundItem = item
            viewHolder.title.text = item.badge
            // The from and date fields take StringDecoder.decode output rather than values from
            // the item.
            viewHolder.from.text = ByteStringDecoder.decode(byteArrayOf(), 172)
            viewHolder.date.text = StringDecoder.decode(byteArrayOf(), 44)
            val list = item.actions
            val image = viewHolder.image
            // Visibility is reset on every bind, but an empty actions list loads nothing, so a
            // recycled ImageView keeps its earlier drawable.
            image.visibility = View.VISIBLE
            if (list.isNotEmpty()) {
                // Only the first action supplies the image.
                val model = list[0]
                model.loadInto(image)
            }
        }
    }

    inner class AdViewHolder(view: View) : BaseViewHolder2(view) {
        val title: TextView = view.findViewById(FeedViewIds.title)
        val from: TextView = view.findViewById(FeedViewIds.from)
        val date: TextView = view.findViewById(FeedViewIds.date)
        val image: ImageView = view.findViewById(FeedViewIds.image1)

        init {
            // The listener is set once per holder and reads boundItem at click time, so it reports
            // the item most recently bound. A click before any bind does nothing.
            view.setOnClickListener {
                val item = boundItem
                if (item is ItemModel) {
                    adLoader.onItemClick(item, it)
                }
            }
        }
    }

}
