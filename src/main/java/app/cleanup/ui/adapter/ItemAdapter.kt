/*
 * Shows buckets in a list, one row per bucket. Each row has a cover image with rounded corners, or
 * a placeholder when there is none, plus the bucket name and a badge when the bucket reports one.
 * createVH inflates the row layout and wraps it in ItemViewHolder. The holder's init attaches a
 * click action through setThrottledClickAction. On a click, it passes the view, the row position
 * and the bucket at that position to itemClickListener, if one is set. bind then fills the row's
 * views from one Bucket.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.util2.DensityUtil
import app.cleaner.common.ext.setThrottledClickAction
import cn.umvandroiduq.ptctsalloy.R.drawable as CleanupDrawables
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.cleaner.gallery.bucket.Bucket
import app.cleaner.gallery.databinding.CleanupxItemBucketBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ItemAdapter : BaseAdapter2<Bucket>() {
    inner class ItemViewHolder(view: View) :
        BaseViewHolder2<Bucket>(view) {

        init {
            view.setThrottledClickAction { v ->
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(
                        v,
                        position,
                        data().items()[position] as Bucket
                    )
                }
            }
        }

        override fun bind(model: Bucket) {
            // Rounds corners by 8 dp and requests a 300 by 300 dp target size, both turned into
            // pixels by DensityUtil.
            val imageTransform: RequestOptions = RequestOptions.bitmapTransform(
                RoundedCorners(
                    DensityUtil.dpToPx(8f)
                )
            ).override(
                DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f)
            )

            // A null or empty coverPath shows the placeholder view and hides the image container.
            // Both branches set both views because holders are reused; otherwise a state left over
            // from an earlier bucket would stay visible.
            if (model.coverPath.isNullOrEmpty()) {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.VISIBLE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.GONE
            } else {
                (binding as CleanupxItemBucketBinding).placeholder.visibility = View.GONE
                (binding as CleanupxItemBucketBinding).imageContainer.visibility = View.VISIBLE

                // The same placeholder drawable fills the image view while loading and after a
                // failed load. A path that cannot be loaded therefore looks like an empty cover
                // inside the visible container.
                Glide.with((binding as CleanupxItemBucketBinding).imageView)
                    .asBitmap()
                    .load(model.coverPath)
                    .apply(imageTransform)
                    .placeholder(CleanupDrawables.cleanup_gallery_images_placeholder)
                    .error(CleanupDrawables.cleanup_gallery_images_placeholder)
                    .into((binding as CleanupxItemBucketBinding).imageView)
            }

            (binding as CleanupxItemBucketBinding).titleView.text = model.name

            // Set in both branches so that a reused row does not keep the badge from a previous
            // bucket.
            if (model.hasBadge()) {
                (binding as CleanupxItemBucketBinding).videoBadge.visibility = View.VISIBLE
            } else {
                (binding as CleanupxItemBucketBinding).videoBadge.visibility = View.GONE
            }
        }
    }

    override fun createVH(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        val view: View =
            inflater.inflate(CleanupLayouts.cleanupx_item_bucket, parent, false)

        return ItemViewHolder(view)
    }
}
