package lib.module.scenes.ui.scenes.model.tools.newtools.core.notify

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** A notification swiped aside leaves the list; [onSwipeListener] is told its position. */
class NotifyItemTouchCallback : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    var onSwipeListener: (Int) -> Unit = {}

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        NotifyDataManager.notifyList.getOrNull(position)?.let(NotifyDataManager::remove)
        onSwipeListener(position)
    }
}
