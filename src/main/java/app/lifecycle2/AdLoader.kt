package app.lifecycle2

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** multitype's adapter under the pop-up task list's names: a row kind by its class, the items replaced at once. */
class AdLoader : MultiTypeAdapter() {
    /** The rows of [clazz]'s items (a delegate of any item serves any class). */
    @Suppress("UNCHECKED_CAST")
    fun registerDelegate(clazz: KClass<*>, delegate: ItemViewDelegate<*, *>) =
        register(clazz.java as Class<Any>, delegate as ItemViewDelegate<Any, *>)

    fun updateData(list: List<*>) {
        items = list.filterNotNull()
    }
}
