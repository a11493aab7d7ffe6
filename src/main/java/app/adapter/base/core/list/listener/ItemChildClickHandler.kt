package app.adapter.base.core.list.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** BaseRecyclerViewAdapterHelper's child click listener in the form its implementers write it. */
interface ItemChildClickHandler : OnItemChildClickListener {
    fun onChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int)

    @Suppress("UNCHECKED_CAST")
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) =
        onChildClick(adapter as BaseQuickAdapter<Any, BaseViewHolder>, view, position)
}
