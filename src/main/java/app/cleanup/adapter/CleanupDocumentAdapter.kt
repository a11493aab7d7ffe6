/*
 * Binds Track items into RecyclerView rows for a document cleanup list. Each row shows the artist
 * text, a selection box drawn from the shared SelectionManager state, an icon picked from the
 * album string, and formatted info text. Taps pass the track's path to onPathClick.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.selection.SelectionManager
import app.cleaner.core.R
import app.cleaner.core.databinding.DocumentItemViews
import app.download.model.Track
import app.storage.FileUtil
import app.ui.databinding.base.BaseAdapter2
import app.shared.common.utils.text.format.FileSizeFormatter

/**
 * 文档文件适配器
 */
class CleanupDocumentAdapter(
    var onPathClick: ((String) -> Any?)?
) : BaseAdapter2<Track>() {

    /**
     * Every row inflates the same layout; attachToRoot is false because RecyclerView attaches the
     * view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        DocumentViewHolder(inflater.inflate(R.layout.cleanup_item_child_document, parent, false))

    inner class DocumentViewHolder(view: View) : BaseViewHolder2<Any>(view) {
        val adapter: CleanupDocumentAdapter get() = this@CleanupDocumentAdapter

        override fun onBindViewHolder(any: Any) {
            // Throws ClassCastException if the holder's binding is not DocumentItemViews.
            val binding = binding as DocumentItemViews
            // Smart-casts the item, so an item that is not a Track throws here.
            any as Track
            binding.nameText.text = any.artist

            // Selection is read only at bind time, so a selection change shows only after this row
            // is bound again.
            if (SelectionManager.getInstance().selectedItems.contains(any)) {
                binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                binding.selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }
            // Both this view and the whole row send the same path, and nothing happens while
            // onPathClick is null.
            binding.CleanFragmentHost.setOnClickListener {
                onPathClick?.invoke(any.path)
            }
            itemView.setOnClickListener {
                onPathClick?.invoke(any.path)
            }

            // With a null album the icon is not set, so a recycled row keeps its previous
            // background.
            any.album?.let {
                when {
                    FileUtil.isImageFile(it) -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_doc)
                    FileUtil.isVideoFile(it) -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                    FileUtil.isArchiveFile(it) -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                    FileUtil.isApkFile(it) -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                    FileUtil.isPdfFile(it) -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_txt)
                    else -> binding.iconView.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }

            // Both parts come from dateAdded and are joined with no separator.
            binding.infoText.text =
                "${FileSizeFormatter.formatSize(any.dateAdded)}${FileSizeFormatter.formatDate(any.dateAdded)}"
        }
    }
}
