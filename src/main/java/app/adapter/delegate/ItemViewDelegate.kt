package app.adapter.delegate

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** multitype's ItemViewBinder whose (non-null) items are bound through bindItem. */
abstract class ItemViewDelegate<T, VH : RecyclerView.ViewHolder> : AdapterDelegate<T, VH>() {

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, item: T) = bindItem(holder, item)
}

/** multitype's ItemViewBinder under the name that Java callers read its adapter through (app/news/ad ItemSelectListener). */
abstract class AdapterDelegate<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>()
