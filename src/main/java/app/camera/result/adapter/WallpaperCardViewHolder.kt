/*
 * Holds the views of one wallpaper card. Each view is found by id once, when the holder is built,
 * so binding code can reach them without searching the view tree again.
 */
package app.camera.result.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.camera.result.wallpaper.R

class WallpaperCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is assigned to a non-null type, so a layout missing any of these ids fails as
     * soon as the holder is constructed.
     */
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val imageView: ImageView = itemView.findViewById(R.id.item_image)
    private val modelView: ImageView = itemView.findViewById(R.id.item_model)
    val imageTextView: TextView = itemView.findViewById(R.id.item_tv_image_text)
    val userCountView: TextView = itemView.findViewById(R.id.item_tv_user_count)
    val likeCountView: TextView = itemView.findViewById(R.id.item_tv_zan)
    val loadingView: TextView = itemView.findViewById(R.id.item_tv_loading)
}
