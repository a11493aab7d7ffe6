/*
 * Binds ParcelRecord items into WallpaperViewHolder cards. Binding fills three text views, shows
 * the loading label and resizes the image view to the record's code and level values. Glide then
 * loads host, or token when host is empty, at that size and centre-cropped, and ThumbLoadListener
 * receives the holder. Card clicks are throttled and forwarded to the listener passed to the
 * constructor.
 */
package app.camera.result.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.result.R
import app.common.ui.click.setOnClickActionWithThrottle
import app.guide.model.ParcelRecord
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class WallpaperAdapter(val clickListener: OnItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as WallpaperViewHolder
        val itemData = item as ParcelRecord

        viewHolder.cardView.setOnClickActionWithThrottle {
            // Position and text are read when the click fires, not at bind time, so they reflect
            // the holder's current state; adapterPosition is NO_POSITION (-1) if the holder has
            // been removed.
            clickListener.onItemClick(viewHolder.imageView, viewHolder.adapterPosition, viewHolder.imageTextView.text.toString())
        }
        viewHolder.imageTextView.text = itemData.secret
        viewHolder.userCountView.text = itemData.label
        viewHolder.zanView.text = itemData.domain

        // 加载中
        viewHolder.loadingView.visibility = View.VISIBLE

        // 重新设置图片宽高
        val params = viewHolder.imageView.layoutParams
        // Layout params are in pixels, so code 300 and level 400 give a 300x400 px view, and
        // override makes Glide decode at that same size before cropping.
        params.width = itemData.code
        params.height = itemData.level
        viewHolder.imageView.layoutParams = params

        // 加载图片，将宽高传给内部图片加载请求
        Glide.with(viewHolder.imageView)
            .load(if (itemData.host.isNotEmpty()) itemData.host else itemData.token)
            .override(itemData.code, itemData.level)
            .centerCrop()
            .listener(ThumbLoadListener(viewHolder)).into(viewHolder.imageView)

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wallpaper_item_show_image, parent, false)
        return WallpaperViewHolder(view)
    }

    /**
     * The tag argument receives the card's current image text, which onBindViewHolder set from the
     * record's secret.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, tag: String?)
    }
}
