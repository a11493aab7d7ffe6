/*
 * Flips a document row's track selection in the SelectionManager singleton, then asks the holder's
 * adapter to redraw that row at its current position.
 */
package app.cleanup.adapter

import android.view.View
import app.download.model.Track
import app.selection.SelectionManager

class CategoryClickListener(
    val owner: CleanupDocumentAdapter.DocumentViewHolder,
    val item: Track
) : View.OnClickListener {
    override fun onClick(v: View) {
        SelectionManager.getInstance().toggleItem(item)
        owner.adapter.getAdapter().notifyItemChanged(owner.layoutPosition)
    }
}
