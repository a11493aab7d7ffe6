/*
 * Binds feed items to an image layout in a delegate-based list: onCreateViewHolder inflates the
 * layout into an ImageViewHolder that looks up its text and image views once, and onBindViewHolder
 * fills those views from the item. Every holder reports clicks to the one OnItemClickListener
 * passed to the adapter. The holder stores the bound item, so the click handler, set once when the
 * holder is created, always reports whichever item the holder shows now, even after it is reused.
 */
package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.umvandroiduq.ptctsalloy.R.layout as AdLayoutIds
import cn.umvandroiduq.ptctsalloy.R.id as ItemIds
import app.feed.ItemModel
import app.text.scaling.TextScaler
import lib.list.binder.ItemViewDelegate

class ImageFeedAdapter(
    val clickListener: OnItemClickListener
) : ItemViewDelegate<ItemModel, ImageFeedAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageViewHolder {
        // attachToRoot is false so the list, not the inflater, attaches the view to parent.
        val view = inflater.inflate(AdLayoutIds.nf__item_new_feed_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, item: ItemModel) {
        // Skip holders that are not attached to a position
        val position = getPosition(holder).takeIf { it != RecyclerView.NO_POSITION } ?: return

        item.onBind(holder.itemView)
        // This must be refreshed on every bind, because the click handler reads this field instead
        // of capturing the item.
        holder.boundItem = item

        holder.titleView.text = item.badge
        holder.fromView.text = item.description
        holder.dateView.text = strings.StringCipher.StringDecoder.decode(PLACEHOLDER_EMPTY, 103)

        val videos = item.actions
        holder.imageView.visibility = View.VISIBLE
        // Only the first action loads into the image view, and the helper is bound only when at
        // least one action exists.
        if (videos.isNotEmpty()) {
            videos[0].loadInto(holder.imageView)
            holder.playbackHelper.bind(holder.itemView)
        }
    }

    inner class ImageViewHolder(view: View) : BaseViewHolder(view) {
        val titleView: TextView = view.findViewById(ItemIds.title)
        val fromView: TextView = view.findViewById(ItemIds.from)
        val dateView: TextView = view.findViewById(ItemIds.date)
        val imageView: ImageView = view.findViewById(ItemIds.image1)

        val playbackHelper = TextScaler()

        init {
            view.setOnClickListener {
                (boundItem as? ItemModel)?.let { newsItem ->
                    clickListener.onItemClick(newsItem, it)
                }
            }
        }
    }

    companion object {
        private val PLACEHOLDER_EMPTY = byteArrayOf()
    }
}
