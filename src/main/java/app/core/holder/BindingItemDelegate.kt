package app.core.holder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** A row binder of a multi-type list whose items may be of any class (multitype's ItemViewBinder). */
abstract class BindingItemDelegate : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    /** Gets a reused row ready for its next item: the click listener of the item it showed before is dropped. */
    fun prepareHolder(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener(null)
    }
}
