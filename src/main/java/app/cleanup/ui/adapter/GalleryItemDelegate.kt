/*
 * Shows MediaFile entries in a RecyclerView list. onCreateViewHolder inflates the gallery item
 * layout and wraps it in a GalleryViewHolder. bind loads the item's url into the image view and
 * shows or hides CleanFragmentHost by comparing mimeType with a decoded constant. A throttled
 * click on the whole row reports the row position and its MediaFile to itemClickListener.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.core.view.setThrottledClickAction
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.cleanup.ui.databinding.GalleryCardHolder
import app.web.model.MediaFile
import app.imaging.loader.GlideRequestBuilder
import app.imaging.loader.ImageLoader
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 图库条目的适配器视图
 */
internal class GalleryItemDelegate : BaseAdapter2<MediaFile>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = inflater.inflate(CleanupLayouts.cleanupx_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    internal inner class GalleryViewHolder(view: View) : BaseViewHolder2<MediaFile>(view) {

        init {
            // 设置整个条目的点击监听
            view.setThrottledClickAction {
                // The item is read from viewModel.pages at click time by layoutPosition, so every
                // page must be a MediaFile. A null listener ignores the click.
                itemClickListener?.onItemClick(it, layoutPosition, viewModel.pages[layoutPosition] as MediaFile)
            }
        }

        override fun bind(item: MediaFile) {
            val binding = binding as GalleryCardHolder
            (ImageLoader.with(binding.SupportFragmentManager)
                .requestManager()
                .loadUrl(item.url).thumbnail(0.33f)
                .build() as GlideRequestBuilder)
                .into(binding.SupportFragmentManager)

            // Both branches set visibility because holders are recycled. A reused row would
            // otherwise keep the state from its previous item.
            if (item.mimeType == ByteStringDecoder.decode(byteArrayOf(), 216)) {
                binding.CleanFragmentHost.visibility = View.VISIBLE
            } else {
                binding.CleanFragmentHost.visibility = View.GONE
            }
        }
    }
}
