/*
 * Shows image thumbnails with 8dp rounded corners, keeping a loading label visible until each
 * image arrives. At most one row, the one matching selectedPosition, shows the check mark. Each
 * bind gives its Glide request a listener tied to that holder, and the listener hides the label
 * when loading succeeds.
 */
package app.ads.status.folder

import app.ads.status.AppContainer
import cn.umvandroiduq.ptctsalloy.R.id as ResourceIds
import app.net.ImageInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.anim2.dpToPx
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.ImageView

class ThumbnailAdapter(data: List<ImageInfo>) :
    BaseQuickAdapter<ImageInfo, BaseViewHolder>(
        AppContainer.change_bg_item_show_thumbnail,
        data.toMutableList()
    ) {

    /**
     * -1 means no row is selected. To move the check mark, set this to an adapter position and
     * rebind the affected rows.
     */
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, data: ImageInfo) {
        val imageView = holder.getView<ImageView>(ResourceIds.item_thumbnail)

        // 显示加载状态
        holder.setVisible(ResourceIds.item_thumb_tv_loading, true)

        // 加载图片
        Glide.with(imageView)
            .load(data.getUrl())
            .apply(RequestOptions.bitmapTransform(RoundedCorners(dpToPx(8))))
            .listener(ThumbnailLoadListener(holder))
            .into(imageView)

        // 设置选中状态
        val position = holder.getAdapterPosition()
        // Both branches set visibility because a recycled holder may still show the mark from
        // another position.
        if (selectedPosition == position) {
            holder.setVisible(ResourceIds.item_select_gou, true)
        } else {
            holder.setVisible(ResourceIds.item_select_gou, false)
        }
    }
}
