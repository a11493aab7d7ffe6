/*
 * An item delegate that inflates the wallpaper detail layout into a RedPacketBinding holder and
 * binds a ParcelRecord to it. Each bind sets a click listener on the card. It then chooses which
 * string field of the record to load as the image by comparing the record's path with two decoded
 * constants. Glide loads the chosen source into the image view at full screen size.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.delegate.ItemViewDelegate
import com.bumptech.glide.Glide
import com.camera.result.wallpaper.R
import app.guide.model.ParcelRecord
import app.crypto.StringCipher as DecodeUtils
import com.display.kit.core.ui.screen.ScreenUtils

class WallpaperCardDelegate(
    val clickListener: OnItemClickListener
) : ItemViewDelegate<ParcelRecord, RedPacketBinding>() {

    override fun bindViewHolder(holder: RedPacketBinding, item: ParcelRecord) {
        // The listener is set again on every bind, so a recycled holder always points at this
        // delegate and holder.
        holder.cardView.setOnClickListener(ImageClickListener(this, holder))
        when (item.path) {
            // If path matches neither constant, nothing is loaded, and the image view keeps
            // whatever it already showed.
            DecodeUtils.string(byteArrayOf(),174) -> {
                loadImage(holder.imageView, item.token)
            }
            DecodeUtils.string(byteArrayOf(),190) -> {
                loadImage(holder.imageView, item.host)
            }
        }
    }

    /**
     * Using override with the screen width and height makes Glide decode the image at full screen
     * size, not at the view's measured size.
     */
    private fun loadImage(imageView: ImageView, data: String) {
        Glide.with(imageView)
            .load(data)
            .override(ScreenUtils.screenWidth(), ScreenUtils.screenHeight())
            .into(imageView)
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RedPacketBinding {
        val itemView = layoutInflater.inflate(R.layout.wallpaper_item_detail, parent, false)
        return RedPacketBinding(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
