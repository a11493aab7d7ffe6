package app.sdk.core.ui.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.ApiViewModel
import app.ui.base.BaseFragment

/**
 * The binding page base of the feed pages (HotNewsFragment, NewsTTFragment): inflates [layoutRes] through
 * data binding, makes its view model once ([createViewModel]); [binding] and [getViewModel] hand them out
 * as the type the page asks for.
 */
abstract class BaseBindingFragment : BaseFragment() {

    abstract val layoutRes: Int

    lateinit var binding: ViewDataBinding

    @get:JvmName("viewModelValue")
    val viewModel: ApiViewModel by lazy { createViewModel() }

    abstract fun createViewModel(): ApiViewModel

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = binding as T

    @Suppress("UNCHECKED_CAST")
    fun <T : ApiViewModel> getViewModel(): T = viewModel as T

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }
}
