/*
 * Caches one card item's child views so an adapter can bind them without looking them up again.
 * Each property calls findViewById once, when the holder is built.
 */
package app.ui.card.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ui.R

class ItemCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)

    /**
     * Kotlin runs property initializers and init blocks in source order, so this check runs after
     * image and before imageText.
     */
    init {
        // 只校验 item_model 是 ImageView，不保留引用
        val modelView: ImageView = view.findViewById(R.id.item_model)
    }

    val imageText: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCount: TextView = view.findViewById(R.id.item_tv_user_count)
    val zanCount: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
