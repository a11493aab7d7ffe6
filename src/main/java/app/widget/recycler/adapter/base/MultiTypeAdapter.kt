package app.widget.recycler.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import app.model.base.core.impl.item.ItemModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list of several row types: each item's type picks its row's layout from [layouts] (type to layout id). */
abstract class MultiTypeAdapter<T : ItemModel, VH : BaseViewHolder>(data: List<T>) :
    BaseQuickAdapter<T, VH>(0, data.toMutableList()) {

    val layouts = lazy(LazyThreadSafetyMode.NONE) { SparseIntArray() }

    override fun getDefItemViewType(position: Int): Int = data[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(parent, layouts.value.get(viewType))
}
