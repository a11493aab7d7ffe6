package app.lib.core.base.common.adapter

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** A multitype list whose items come through [differ] (submitList), each item drawn by the delegate of its class. */
class SearchResultAdapter : MultiTypeAdapter() {
    val differ: AsyncListDiffer<Any>? = AsyncListDiffer(this, SameItem)

    override var items: List<Any>
        get() = differ?.currentList ?: emptyList()
        set(value) {
            differ?.submitList(value)
        }

    /** Registers a delegate written for any item as the one of [clazz]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("registerAny")
    fun register(clazz: KClass<*>, delegate: ItemViewDelegate<*, *>) =
        super.register(clazz as KClass<Any>, delegate as ItemViewDelegate<Any, *>)

    private object SameItem : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
