package app.base.lib.core.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page on a binding (the pop-up scenes' host): [createBinding] makes its views, then [bindViewModelEvents] and
 * [initView] run once they stand; [onFirstVisible] runs the first time the page shows (resumes).
 */
abstract class BaseBindingFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null
    private var shown = false

    val binding: ViewDataBinding get() = checkNotNull(viewBinding)

    abstract fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    open fun bindViewModelEvents() {}

    open fun initView() {}

    open fun onFirstVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also {
            viewBinding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModelEvents()
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (!shown) {
            shown = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
