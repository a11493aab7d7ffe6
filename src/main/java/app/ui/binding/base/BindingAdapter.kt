/*
 * Binds each RecyclerView item through a DataBinding view holder and flushes pending bindings
 * immediately, so the row shows the item's values before it is laid out.
 */
package app.ui.binding.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.delegate.ItemViewDelegate
import androidx.databinding.DataBindingUtil as ComponentHolder

/**
 * [T] 数据类型
 */
abstract class BindingAdapter<T: Any> : ItemViewDelegate<T, RecyclerView.ViewHolder>() {

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T) {
        // Unchecked cast: a holder that is not a BindingViewHolder throws ClassCastException here.
        val bindingHolder = holder as BindingViewHolder<T, ViewDataBinding>
        bindingHolder.bind(item)
        bindingHolder.binding.executePendingBindings()
    }

    abstract class BindingViewHolder<T : Any, DB : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {

        val binding: DB = ComponentHolder.bind<DB>(view)!!

        abstract fun bind(item: T)
    }
}
