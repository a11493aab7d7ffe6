package app.cleanup.res.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** One photo or video of the media grid (layout cleanup_item_media_child). */
open class MediaItemBinding(root: View) : LayoutBinding(root) {
    val thumbnail: ImageView = view(R.id.thumbnail)
    val badge: ImageView = view(R.id.badge)
    val checkBox: ImageView = view(R.id.checkBox)
    val sizeText: TextView = view(R.id.sizeText)

    /** The check box, under the name its toggle listener reads. */
    val SupportFragmentManager: ImageView get() = checkBox
}
