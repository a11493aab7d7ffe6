/*
 * Preview list adapter for ItemEntity rows, using the same preview layout. bind loads the entity's
 * title as the image source. It shows CleanFragmentHost only when path matches a decoded constant,
 * and gives that view an ItemClickListener. Clicks are reported only through that host view,
 * because the row itself gets no click handler.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.db.entity.ItemEntity
import app.cleanup.ui.databinding.PreviewCardHolder
import app.imaging.loader.GlideRequestBuilder
import app.imaging.loader.ImageLoader
import app.crypto.StringCipher

/**
 * 预览图的适配器视图
 */
internal class PreviewThumbDelegate : BaseAdapter2<ItemEntity>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(CleanupLayouts.cleanupx_item_gallery_preview, parent, false)
        return ThumbViewHolder(itemView)
    }

    inner class ThumbViewHolder(view: View) : BaseViewHolder2<ItemEntity>(view) {

        /**
         * Exposes the outer adapter so that ItemClickListener can reach itemClickListener and
         * viewModel.pages from the holder.
         */
        public val delegate: PreviewThumbDelegate
            get() = this@PreviewThumbDelegate

        override fun bind(item: ItemEntity) {
            // The image source is item.title, not a url or path field.
            val thumbLoader = ImageLoader
                .with((binding as PreviewCardHolder).SupportFragmentManager)
                .load(item.title)
                .thumbnail(0.33f)
                .build() as GlideRequestBuilder

            thumbLoader.into((binding as PreviewCardHolder).SupportFragmentManager)

            // A new ItemClickListener is attached on each matching bind. A listener set on an
            // earlier bind stays on the view after it is hidden, but a GONE view receives no
            // clicks.
            if (item.path == StringCipher.decrypt(byteArrayOf(), 7)) {
                (binding as PreviewCardHolder).CleanFragmentHost.visibility = View.VISIBLE
                (binding as PreviewCardHolder).CleanFragmentHost.setOnClickListener(ItemClickListener(this))
            } else {
                (binding as PreviewCardHolder).CleanFragmentHost.visibility = View.GONE
            }
        }
    }
}
