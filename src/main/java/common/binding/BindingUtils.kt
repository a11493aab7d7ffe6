package common.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Binds an inflated layout's root to its data binding. */
object BindingUtils {
    fun bind(root: View): ViewDataBinding? = DataBindingUtil.bind(root)
}
