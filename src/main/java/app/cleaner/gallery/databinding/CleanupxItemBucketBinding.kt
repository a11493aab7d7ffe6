package app.cleaner.gallery.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.lib.scenes.databinding.LayoutBinding
import cn.umvandroiduq.ptctsalloy.R

/** Binding of layout cleanupx_item_bucket: a gallery folder's cover (or its placeholder), name and video badge. */
open class CleanupxItemBucketBinding(root: View) : LayoutBinding(root) {
    val placeholder: View = view(R.id.bucket_placeholder)
    val imageContainer: View = view(R.id.bucket_image_container)
    val imageView: ImageView = view(R.id.bucket_image)
    val titleView: TextView = view(R.id.bucket_title)
    val videoBadge: View = view(R.id.bucket_video_badge)
}
