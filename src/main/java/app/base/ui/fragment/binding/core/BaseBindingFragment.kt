package app.base.ui.fragment.binding.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

/**
 * A page on its binding: onCreateBinding (or createBinding, the name some pages write) makes it, then
 * bindViews (setupViews, bindContent) and initData (onDataReady) run once the view stands.
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding

    /** The scope of the page's view: its work ends with the view. */
    val uiScope get() = viewLifecycleOwner.lifecycleScope

    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        checkNotNull(createBinding(inflater, container)) { "${javaClass.name} makes no binding" }

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun bindViews() = setupViews()

    open fun setupViews() = bindContent()

    open fun bindContent() {}

    open fun initData() = onDataReady()

    open fun onDataReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        initData()
    }
}
