/*
 * Looks up the big image view and the model image view once, when the holder is created, so binds
 * can reuse them.
 */
package app.camera.result.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.ui.result.R

/**
 * 大图
 *
 */
class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
}
