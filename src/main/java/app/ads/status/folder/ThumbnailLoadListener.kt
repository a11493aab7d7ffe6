/*
 * Glide listener for one thumbnail row: a successful load hides that row's loading label, while a
 * failed load leaves it showing.
 */
package app.ads.status.folder

import android.graphics.drawable.Drawable
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 缩略图加载监听器
 */
class ThumbnailLoadListener(private val holder: BaseViewHolder) :
    RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on with its default failure handling on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(ResourceIds.item_thumb_tv_loading, false)
        // Returning false lets Glide still place the drawable into the image view itself.
        return false
    }
}
