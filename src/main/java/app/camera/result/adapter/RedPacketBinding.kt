package app.camera.result.adapter

import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.camera.result.wallpaper.R

/** The wallpaper detail list's item: the card and its full-screen picture (layout wallpaper_item_detail). */
class RedPacketBinding(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardView: CardView = itemView.findViewById(R.id.item_card_view)
    val imageView: ImageView = itemView.findViewById(R.id.item_image)
}
