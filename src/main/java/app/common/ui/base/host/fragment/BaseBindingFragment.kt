package app.common.ui.base.host.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** A page fragment whose view is its binding's ([createBinding]); [binding] hands it back typed. */
abstract class BaseBindingFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    /** Called when the page is asked to close (the back key of its host). */
    open fun onCloseRequested() {}

    /** The same request under the name the pipe module's pages take it by. */
    open fun onNavigateBack() = onCloseRequested()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = viewBinding as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container).also { viewBinding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
