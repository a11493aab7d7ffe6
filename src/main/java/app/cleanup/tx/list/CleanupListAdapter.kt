/*
 * Binds scanned entries into list rows, each showing the name, an icon chosen from the path, a
 * size string and a selection box. Selection state is read from the SelectionManager singleton at
 * bind time, so a row only reflects a selection change once it is rebound. The size is shown as
 * the formatted value followed directly by its unit, with no separator.
 */
package app.cleanup.tx.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.core.entity.ScanEntry
import app.file.util.FileUtils
import app.cleanup.databinding.CleanupItemChildDocumentBinding
import app.cleanup.tx.select.SelectionManager
import app.cleanup.ui.adapter.base.GalleryBaseAdapter
import app.common.base.util.file.size.SizeFormatter

/**
 * clickListener is a mutable, nullable property; the row click handlers are built on each bind
 * from the holder and the entry.
 */
class CleanupListAdapter(
    var clickListener: ((String) -> Unit)?
) : GalleryBaseAdapter<ScanEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = inflater.inflate(
            R.layout.cleanup_item_child_document,
            parent,
            false
        )
        return DocumentViewHolder(binding)
    }

    inner class DocumentViewHolder(view: View) : BindingHolder(view) {

        override fun bind(item: Any) {
            // Any item that is not a ScanEntry throws ClassCastException here.
            val entry = item as ScanEntry
            (binding as CleanupItemChildDocumentBinding).nameText.text = entry.name

            // A match relies on contains, so it depends on ScanEntry equality and not on the row
            // position.
            if (SelectionManager.getInstance().selectedEntries.contains(entry)) {
                (binding as CleanupItemChildDocumentBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                (binding as CleanupItemChildDocumentBinding).selectBox.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            (binding as CleanupItemChildDocumentBinding).selectArea.setOnClickListener(
                DocumentClickListener(this, entry)
            )
            // Both listeners are replaced on every bind, so a recycled row never keeps the
            // previous entry's handlers.
            itemView.setOnClickListener(
                ItemClickListener(this, entry)
            )

            val path = entry.path

            // Pick the icon by document type
            if (path != null) {
                // The checks run in this order and the first match wins; when path is null no icon
                // is set, so a recycled row keeps its earlier icon.
                if (FileUtils.isDataPath(path)) {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_doc)
                } else if (FileUtils.isSystemPath(path)) {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_ppt)
                } else if (FileUtils.isSystemDirectory(path)) {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_xsl)
                } else if (FileUtils.isDeniedPath(path)) {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_pdf)
                } else if (FileUtils.isExternalPath(path)) {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_txt)
                } else {
                    (binding as CleanupItemChildDocumentBinding).typeIcon.setBackgroundResource(R.drawable.cleanup_icon_other)
                }
            }

            (binding as CleanupItemChildDocumentBinding).sizeText.text = StringBuilder()
                .append(SizeFormatter.formatValue(entry.size))
                .append(SizeFormatter.formatUnit(entry.size))
                .toString()
        }
    }
}
