/*
 * Stores the clicked holder's adapter position as the folder adapter's selection and redraws every
 * row so the highlight moves. It then passes the item to the optional listener.
 */
package app.ads.status.folder

import android.view.View
import model.ItemGroup

class ItemClickListener(
    val folderAdapter: FolderAdapter,
    val holder: FolderAdapter.FolderViewHolder,
    val item: ItemGroup
) : View.OnClickListener {

    override fun onClick(v: View) {
        folderAdapter.selectedPosition = holder.adapterPosition
        folderAdapter.notifyDataSetChanged()
        folderAdapter.listener?.onFolderClick(item)
    }
}
