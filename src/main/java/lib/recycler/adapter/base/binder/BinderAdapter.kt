package lib.recycler.adapter.base.binder

import com.drakeet.multitype.MultiTypeAdapter

/**
 * The news list's adapter: a MultiTypeAdapter whose lists show at once. [addItems] puts a fresh
 * first page in place of the items (their sources are closed by the caller); [items] set by a
 * next page goes after the items already shown.
 */
open class BinderAdapter : MultiTypeAdapter() {

    fun addItems(list: List<Any>) {
        super.items = list
        notifyDataSetChanged()
    }

    override var items: List<Any>
        get() = super.items
        set(value) {
            val start = super.items.size
            super.items = super.items + value
            notifyItemRangeInserted(start, value.size)
        }
}
