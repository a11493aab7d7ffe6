/*
 * Adapter for a gallery preview list of files. Each holder binds a FileMeta by loading its path
 * into the thumbnail view and showing a check mark only for one type. Clicks go to the base
 * adapter's listener together with the item at the clicked position.
 */
package app.gallery.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.common.ext.onClick
import app.feature.gallery.R
import app.feature.gallery.databinding.GalleryPreviewItemBinding
import app.feature.gallery.model.FileMeta
import app.feature.ui.adapter.base.GalleryBaseAdapter
import app.image.loader.ImageLoader
import app.crypto.StringCipher as ByteStringDecoder

class GalleryPreviewAdapter : GalleryBaseAdapter<FileMeta>() {
    inner class GalleryPreviewViewHolder(view: View) : ViewHolder(view) {
        init {
            view.onClick {
                // The item is looked up by the holder's current layout position in the differ's
                // list at click time, so it matches what is on screen now. With no listener set,
                // the click does nothing.
                listener?.onItemClick(it, layoutPosition, differ().currentList()[layoutPosition] as FileMeta)
            }
        }

        override fun bind(data: FileMeta) {
            val binding = binding as GalleryPreviewItemBinding
            ImageLoader.with(binding.thumbnail)
                .load(data.path)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.thumbnail)
            // The check mark is shown only for one particular file type
            if (data.type == ByteStringDecoder.decode(byteArrayOf(), 203)) {
                binding.checkMark.visibility = View.VISIBLE
            } else {
                // This branch resets recycled holders, which could otherwise keep a mark from an
                // earlier file.
                binding.checkMark.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView =
            inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(itemView)

    }
}
