/*
 * Forwards a click to the owning PreviewThumbDelegate's itemClickListener, with the view, the
 * holder's layoutPosition and the ItemEntity at that position.
 */
package app.cleanup.ui.adapter

import android.view.View
import app.db.entity.ItemEntity

internal class ItemClickListener(@JvmField val holder: PreviewThumbDelegate.ThumbViewHolder) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.delegate.itemClickListener?.onItemClick(
            view, holder.layoutPosition,
            holder.delegate.viewModel.pages[holder.layoutPosition] as ItemEntity
        )
    }
}
