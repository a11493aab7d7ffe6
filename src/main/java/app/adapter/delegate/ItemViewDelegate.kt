package app.adapter.delegate

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's ItemViewBinder whose (non-null) items are bound through bindItem. */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)
}
