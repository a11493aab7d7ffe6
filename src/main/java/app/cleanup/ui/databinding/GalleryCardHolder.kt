package app.cleanup.ui.databinding

import android.view.View
import android.widget.ImageView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout cleanupx_item_gallery: a tile of the gallery, its picture and a video's play mark (the preview's names). */
open class GalleryCardHolder(root: View) : LayoutBinding(root) {
    val SupportFragmentManager: ImageView = view(R.id.gallery_item_image)
    val CleanFragmentHost: ImageView = view(R.id.gallery_item_play)
}
