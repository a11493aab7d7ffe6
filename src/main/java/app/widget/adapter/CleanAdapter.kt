package app.widget.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The lists' multitype adapter, with the call form its callers use to hand it new items. */
open class CleanAdapter : MultiTypeAdapter() {

    @JvmName("replaceItems")
    fun setItems(items: List<Any>) {
        this.items = items
    }

    @JvmName("itemsOf")
    fun getItems(): List<Any> = items

    fun submitItems(items: List<Any>) = setItems(items)
}
