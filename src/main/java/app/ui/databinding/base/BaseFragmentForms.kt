package app.ui.databinding.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.databinding.DataBindingUtil as BindingUtil

// The other forms in which the pages name BaseFragment (each imports its form as BaseFragment; README, area base).

/** BaseFragment<Binding>: the page creates a plain ViewModelHolder. */
typealias BindingBaseFragment<T> = BaseFragment<T, ViewModelHolder>

/** BaseFragment<ViewModel>: the page reads its binding through getBinding<B>(). */
typealias ModelBaseFragment<VM> = BaseFragment<ViewDataBinding, VM>

/**
 * BaseFragment<Binding, ViewModel, Holder>: createViewModel() hands back the Holder, and the page reads it
 * as its own ViewModel type; observeViewModel() is the page's hook for observing it.
 */
abstract class SceneBaseFragment<T : ViewDataBinding, VM : H, H : ViewModelHolder> : BaseFragment<T, H>() {

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM get() = getViewModel4() as VM

    open fun observeViewModel() = super.observeState()

    override fun observeState() = observeViewModel()
}

/** BaseFragment with no type arguments. */
typealias PlainBaseFragment = SceneBaseFragment<ViewDataBinding, ViewModelHolder, ViewModelHolder>

/**
 * BaseFragment<ViewModel, Binding> (app.home.header.HomeHeaderFragment): inflateRootView binds the layout of
 * getLayoutId(); once the view stands the view model is made, then initData and initView run.
 */
abstract class ViewModelBaseFragment<VM : ViewModel, T : ViewDataBinding> : app.ui.base2.BaseDialogFragment() {

    lateinit var binding: T

    val pageViewModel: VM by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun bindListeners() {
        pageViewModel
        initView()
    }

    open fun inflateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = BindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onCreateView3(inflater: LayoutInflater, container: ViewGroup?): View? =
        inflateRootView(inflater, container)
}

/** BaseFragment<ViewModel, Binding> on the binding base (app.landing.header.ReportHeaderFragment). */
typealias ViewModelFirstFragment<VM, T> = BaseFragment<T, VM>
