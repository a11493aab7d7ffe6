package app.cleanup.common.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.binding.base.BindingAdapter

/** A list cell delegate whose holders bind a data-bound row (BindingAdapter with a holder of one item type). */
abstract class BaseListAdapter<T : Any> : BindingAdapter<T>() {
    abstract class BaseViewHolder<T : Any>(view: View) : BindingAdapter.BindingViewHolder<T, ViewDataBinding>(view)
}
