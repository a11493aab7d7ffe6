package app.ui.adapter

import android.view.View
import android.widget.ImageView
import cn.umvandroiduq.ptctsalloy.R
import app.guide.model.ParcelableConfig
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The backgrounds' grid of a type: each picture at its cell size, with its name, use count and like count. */
class ShowImageAdapter(items: MutableList<ParcelableConfig>) :
    BaseQuickAdapter<ParcelableConfig, BaseViewHolder>(R.layout.change_bg_item_show_image, items) {

    override fun convert(holder: BaseViewHolder, item: ParcelableConfig) {
        holder.setText(R.id.item_tv_image_text, item.label)
            .setText(R.id.item_tv_user_count, item.source)
            .setText(R.id.item_tv_zan, item.target)
        val image = holder.getView<ImageView>(R.id.item_image)
        image.layoutParams = image.layoutParams.apply { width = item.width; height = item.height }
        holder.getView<View>(R.id.item_tv_loading).visibility = View.VISIBLE
        Glide.with(image).load(item.tag).override(item.width, item.height).into(image)
    }
}
