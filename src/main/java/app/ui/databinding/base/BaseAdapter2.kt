package app.ui.databinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil as BindingUtil

// BaseViewHolder2 takes the item type of its adapter; the holders that bind any item give it as Any.
abstract class BaseAdapter2<T> : app.ui.base2.BaseListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewDataBinding = BindingUtil.bind(view)!!
        open fun bind(item: T) = bindData(item)

        // The holders that name their binding step bindData or onBindViewHolder.
        open fun bindData(item: T): Unit = onBindViewHolder(item)

        open fun onBindViewHolder(item: T): Unit = throw UnsupportedOperationException("bind, bindData or onBindViewHolder")
    }

    // The list's adapter and items under the names the rows call them by
    @JvmName("listAdapter")
    fun getAdapter() = adapter

    @JvmName("listItems")
    fun getItems(): List<Any> = adapterItems

    val items: List<Any> get() = adapterItems

    // The adapter and its items under the names the menu rows read them by
    val dataSource: BaseAdapter2<T> get() = this

    val currentList: List<Any> get() = adapterItems

    /** The items as a call (the menu rows' dataSource.items()). */
    fun items(): List<Any> = adapterItems

    /** The adapter as its data source (the folder rows' data().items()). */
    fun data(): BaseAdapter2<T> = this

    /** The items under the holder form of the menu rows: viewModelHolder.viewModelData[position]. */
    class ItemsHolder(val viewModelData: List<Any>) {
        /** The items as the preview rows read them: viewModel.pages[position]. */
        val pages: List<Any> get() = viewModelData
    }

    val viewModelHolder: ItemsHolder get() = ItemsHolder(adapterItems)

    /** The same, as the "mine" menu's rows read it: viewModel.viewModelData[position]. */
    val viewModel: ItemsHolder get() = viewModelHolder

    // The holders of the subclasses that name it createViewHolder.
    open fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder = createVH(inflater, parent)

    open fun createVH(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("onCreateViewHolder, createViewHolder or createVH")

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(inflater, parent)

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T?) {
        val bindViewHolder = (holder as BaseViewHolder2<T>)
        bindViewHolder.bind(item as T)
        bindViewHolder.binding.executePendingBindings()
    }
}
