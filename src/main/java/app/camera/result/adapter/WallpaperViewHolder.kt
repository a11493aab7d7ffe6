/*
 * Holds the six child views of a wallpaper item layout, looked up by id once when the holder is
 * created. WallpaperAdapter can then rebind recycled holders without searching the view tree
 * again.
 */
package app.camera.result.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.result.R

class WallpaperViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val cardView: CardView

    val imageView: ImageView

    val imageTextView: TextView

    val userCountView: TextView

    val zanView: TextView

    /**
     * WallpaperAdapter makes this label visible on every bind, before the image request starts.
     */
    val loadingView: TextView

    init {
        cardView = view.findViewById(R.id.item_card_view)
        imageView = view.findViewById(R.id.item_image)
        imageTextView = view.findViewById(R.id.item_tv_image_text)
        userCountView = view.findViewById(R.id.item_tv_user_count)
        zanView = view.findViewById(R.id.item_tv_zan)
        loadingView = view.findViewById(R.id.item_tv_loading)
    }

}
