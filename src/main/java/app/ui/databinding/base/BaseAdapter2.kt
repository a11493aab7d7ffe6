package app.ui.databinding.base

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil as BindingUtil

abstract class BaseAdapter2<T> : app.ui.base2.BaseListAdapter<T, RecyclerView.ViewHolder>() {

    abstract class BaseViewHolder2<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DB = BindingUtil.bind(view)!!
        abstract fun bind(item: T)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, item: T?) {
        val bindViewHolder = (holder as BaseViewHolder2<T, *>)
        bindViewHolder.bind(item as T)
        bindViewHolder.binding.executePendingBindings()
    }
}
