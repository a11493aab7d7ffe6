package app.common.ui.base.core.adapter

import app.download.model.Callback2
import app.search.fragment.SearchKey
import app.search.fragment.SearchKeysAdapter
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * The search page's list: each [SearchKey] is a word chip drawn by [SearchKeysAdapter], and a click on it goes to
 * the callback that [observe] registered for the item's class.
 */
class SearchResultAdapter : MultiTypeAdapter() {

    private val observers = HashMap<KClass<*>, (Any) -> Unit>()

    init {
        @Suppress("UNCHECKED_CAST")
        register(SearchKey::class as KClass<Any>, SearchKeysAdapter(Callback2 { key -> observers[key::class]?.invoke(key) }))
    }

    @JvmName("submitItems")
    fun setItems(list: List<Any>) {
        items = list.toList()
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> observe(type: KClass<T>, onClick: (T) -> Unit) {
        observers[type] = onClick as (Any) -> Unit
    }
}
