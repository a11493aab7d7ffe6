package app.kit.ui.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A multi-type list that is handed whole lists: each one replaces the rows shown. */
open class SearchResultAdapter : MultiTypeAdapter() {
    fun submitList(list: List<Any>?) {
        items = list.orEmpty().toList()
        notifyDataSetChanged()
    }
}
