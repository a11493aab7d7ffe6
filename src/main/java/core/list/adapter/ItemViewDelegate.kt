package core.list.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's ItemViewBinder whose items are bound through bindItem. */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

    abstract fun bindItem(holder: VH, item: T?)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)
}
