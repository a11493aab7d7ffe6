package core.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data binding of this view's layout (made by the binding mappers). */
fun View.bind(): ViewDataBinding? = DataBindingUtil.bind(this)
