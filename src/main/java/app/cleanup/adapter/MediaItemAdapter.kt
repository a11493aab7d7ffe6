/*
 * Binds MediaItem entries into a RecyclerView list built on BaseAdapter2. onCreateViewHolder
 * inflates the cleanup_item_media_child layout and wraps it in a MediaViewHolder, whose
 * onBindViewHolder fills the badge, thumbnail, check box and size text from the item. The checked
 * state is read from the SelectionManager singleton on every bind. Taps on a row go to the
 * optional onItemClick callback.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.base.BaseAdapter2
import app.cleanup.data.model.MediaItem
import app.selection.SelectionManager
import cn.umvandroiduq.ptctsalloy.R.drawable as DrawableRes
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutIds
import app.cleanup.res.databinding.MediaItemBinding
import app.utils.io.file.format.size.FileSizeFormatter
import kotlin.jvm.internal.Ref
import com.bumptech.glide.Glide

class MediaItemAdapter(
    var onItemClick: ((MediaItem) -> Unit)?
) : BaseAdapter2<MediaItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val itemView =
            inflater.inflate(LayoutIds.cleanup_item_media_child, parent, false)
        return MediaViewHolder(itemView)
    }

    inner class MediaViewHolder(itemView: View) : BaseAdapter2.BaseViewHolder2<Any>(itemView) {
        // outer adapter, used by the check box listener
        val adapter: MediaItemAdapter
            get() = this@MediaItemAdapter

        init {
            itemView.setOnClickListener {
                // The item is looked up by layoutPosition when the tap happens, so the callback
                // gets whatever sits at that position now, not the item from the last bind; a null
                // onItemClick makes the tap do nothing.
                onItemClick?.invoke(items[layoutPosition] as MediaItem)
            }
        }

        override fun onBindViewHolder(data: Any) {
            val item = data as MediaItem
            // Only a mediaType of exactly 3 shows the badge. Both branches set visibility, so a
            // recycled view never keeps the previous item's badge.
            if (item.mediaType == 3) {
                (binding as MediaItemBinding).badge.visibility = View.VISIBLE
            } else {
                (binding as MediaItemBinding).badge.visibility = View.GONE
            }
            val view = (binding as MediaItemBinding).thumbnail
            // Glide loads artwork when it is non-null, otherwise a File built from the genre
            // string, at 0.3 of the target size.
            Glide.with(view).load(item.artwork ?: java.io.File(item.genre)).sizeMultiplier(0.3f)
                .into(view)
            // Shared with the check box listener, which keeps the checked state in it
            val checked = Ref.BooleanRef()
            checked.element = false
            // Selection is checked on each bind, and a new listener carrying this item replaces
            // the old one, so a recycled holder never acts on a stale item.
            if (SelectionManager.getInstance().selectedItems.contains(item)) {
                checked.element = true
                (binding as MediaItemBinding).checkBox.setBackgroundResource(DrawableRes.cleanup_box_recovery_selet)
            } else {
                (binding as MediaItemBinding).checkBox.setBackgroundResource(DrawableRes.cleanup_box_recovery_nor)
            }
            (binding as MediaItemBinding).checkBox.setOnClickListener(CheckBoxClickListener(this, checked, item))
            // The same dateAdded value feeds both formatters, and their two results are joined
            // with no separator.
            val size = item.dateAdded
            (binding as MediaItemBinding).sizeText.apply {
                text = StringBuilder()
                    .append(FileSizeFormatter.formatFileSize(size))
                    .append(FileSizeFormatter.formatFileDate(size))
                    .toString()
            }
        }
    }
}
