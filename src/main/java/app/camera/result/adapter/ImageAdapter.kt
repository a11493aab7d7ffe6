/*
 * Binds ThumbConf items to wallpaper cards. Each bind sets the card's text, sizes the image view
 * to the item's width and height, and starts a Glide load of data.tag. BigImageLoadListener hides
 * the loading view when that load finishes. A click records an event, then reports the position
 * and label to ItemClickListener.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.camera.ui.result.R
import app.camera.ui.result.model.ThumbConf
import app.camera.store.StoreProvider
import app.route.nav.click.setThrottledClickAction
import com.drakeet.multitype.ItemViewBinder as ItemViewDelegate
import com.bumptech.glide.Glide
import app.crypto.StringCipher as StringDecoder

/**
 * 图片适配器
 *
 */
class ImageAdapter(
    private val listener: ItemClickListener
) : ItemViewDelegate<ThumbConf, WallpaperCardViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): WallpaperCardViewHolder {
        val view = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return WallpaperCardViewHolder(view)
    }

    override fun onBindViewHolder(holder: WallpaperCardViewHolder, data: ThumbConf) {
        // The click reads the position when it happens, not at bind time, so it stays right after
        // items move.
        holder.cardView.setThrottledClickAction {
            val index = positionOf(holder)
            // The event is recorded before the bounds check, so a negative index is recorded too.
            StoreProvider.store.record(StringDecoder.decode(byteArrayOf(), 89) + index)
            // Clicks on a stale holder, with a negative position, are not reported. Items with an
            // empty tag are also skipped, since they have nothing to load.
            if (index >= 0 && data.tag.isNotEmpty()) {
                listener.onItemClick(it, index, data.label)
            }
        }
        holder.imageTextView.text = data.label
        holder.userCountView.text = data.source
        holder.likeCountView.text = data.target
        // The spinner is reset on every bind because a recycled holder may still have it hidden
        // from an earlier load.
        holder.loadingView.visibility = View.VISIBLE

        // The view is sized before loading so the view and the decoded image agree. For example,
        // width 300 and height 400 give a 300×400 view and a 300×400 center-cropped image.
        var layoutParams = holder.imageView.layoutParams
        layoutParams.width = data.width
        layoutParams.height = data.height

        holder.imageView.layoutParams = layoutParams

        Glide.with(holder.imageView).load(data.tag).override(data.width, data.height).centerCrop().listener(
            BigImageLoadListener(
                holder
            )
        ).into(holder.imageView)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, index: Int, data: String?)
    }
}
