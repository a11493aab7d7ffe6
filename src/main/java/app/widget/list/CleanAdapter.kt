package app.widget.list

import com.drakeet.multitype.MultiTypeAdapter

/** The lists' multi-type adapter (multitype's MultiTypeAdapter), with the item setter its callers call. */
open class CleanAdapter : MultiTypeAdapter() {
    @JvmName("setItemList")
    fun setItems(list: List<Any>) {
        items = list
    }
}
