/*
 * Preview version of the gallery list for MediaFile entries. It inflates the preview layout into a
 * GalleryPreviewViewHolder. bind loads the file's url into the preview image and toggles
 * CleanFragmentHost from the file's mimeType. Clicks on the whole row are throttled and sent to
 * itemClickListener with the row's MediaFile.
 */
package app.cleanup.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.core.view.setThrottledClickAction
import cn.umvandroiduq.ptctsalloy.R.layout as CleanupLayouts
import app.cleanup.ui.databinding.PreviewCardHolder
import app.web.model.MediaFile
import app.imaging.loader.GlideRequestBuilder
import app.imaging.loader.ImageLoader
import app.crypto.StringCipher as ByteStringDecoder

/**
 * 预览图的适配器视图
 */
internal class GalleryPreviewDelegate : BaseAdapter2<MediaFile>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // The layout is inflated without attaching it to parent, because RecyclerView attaches it
        // when the holder is used.
        val itemView = inflater.inflate(CleanupLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(itemView)
    }

    internal inner class GalleryPreviewViewHolder(view: View) : BaseViewHolder2<MediaFile>(view) {
        init {
            view.setThrottledClickAction {
                // layoutPosition indexes viewModel.pages directly, and the cast throws if that
                // entry is not a MediaFile.
                itemClickListener?.onItemClick(it, layoutPosition, viewModel.pages[layoutPosition] as MediaFile)
            }
        }

        override fun bind(item: MediaFile) {
            // Each cast assumes this holder's binding is a PreviewCardHolder. Here load is called
            // on the ImageLoader result directly, without requestManager().
            val thumbLoader = ImageLoader
                .with((binding as PreviewCardHolder).SupportFragmentManager)
                .load(item.url)
                .thumbnail(0.33f)
                .build() as GlideRequestBuilder

            // The request is given the same view that it was built with.
            thumbLoader.into((binding as PreviewCardHolder).SupportFragmentManager)

            // Only a match with the decoded constant shows the host. Any other mimeType hides it,
            // so a recycled row never keeps an earlier VISIBLE.
            if (item.mimeType == ByteStringDecoder.decode(byteArrayOf(), 84)) {
                (binding as PreviewCardHolder).CleanFragmentHost.visibility = View.VISIBLE
            } else {
                (binding as PreviewCardHolder).CleanFragmentHost.visibility = View.GONE
            }
        }
    }

}
