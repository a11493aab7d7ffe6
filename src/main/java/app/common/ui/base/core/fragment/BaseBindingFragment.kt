package app.common.ui.base.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the root of the binding that [createBinding] inflates; the binding lives with the
 * page's view. [setupListeners] runs once the view is made.
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {

    private var _binding: T? = null

    val binding: T get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /** Sets the views' listeners. */
    open fun setupListeners() {}

    /** The search was cleared (search pages). */
    open fun onSearchCleared() {}

    /** Puts the focus on the page's search input (search pages). */
    open fun focusSearchInput() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
    }
}
