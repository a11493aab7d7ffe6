package app.ui.databinding.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.text.spans.Sentinel
import androidx.databinding.DataBindingUtil as BindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

abstract class BaseFragment<T : ViewDataBinding, VM : ViewModelHolder> : app.ui.base2.BaseDialogFragment() {

    private val viewModelLazy: VM by lazy {
        createViewModel()
    }
    lateinit var binding: T

    fun getViewModel4(): VM = viewModelLazy

    // The view model under the name the pages read it by
    open val viewModel: VM get() = viewModelLazy

    // The view model and the binding in the type that the page asks for
    @Suppress("UNCHECKED_CAST")
    fun <V> getViewModel(): V = viewModelLazy as V

    @Suppress("UNCHECKED_CAST")
    fun <V> viewModel(): V = viewModelLazy as V

    @Suppress("UNCHECKED_CAST")
    fun <B> getBinding(): B = binding as B

    // A page may set its views up in initView instead of bindListeners
    override fun bindListeners() = initView()

    open fun initView() {}

    // The loading dialog under the names the cleaning pages call it by
    fun showLoading(message: String) = showMessage(message)

    fun setLoadingCancelable(cancelable: Boolean) = setCancelable(cancelable)

    fun hideLoading() = dismissDialog()

    var isCancelable: Boolean = true
        @JvmName("loadingCancelable") get
        @JvmName("loadingCancelable") set(value) { field = value; setCancelable(value) }

    // The page's scopes: the fragment's and its view's
    val mainScope get() = lifecycleScope

    fun viewScope() = viewLifecycleOwner.lifecycleScope

    // Runs once the page's view and its listeners stand
    open fun onViewCreated() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    override fun getLayoutId() = 0

    // Layout inflated into the data binding
    open fun getBindingLayoutId(): Int = getLayoutId()

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
        clearCallbacks()
    }

    override fun clearCallbacks() {}

    abstract fun createViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setLifecycleOwner(viewLifecycleOwner)
        observeState()
        return view
    }

    override fun onCreateView3(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = BindingUtil.inflate(inflater, getBindingLayoutId(), container, false)
        return binding.root
    }

    open fun observeState() {

        getViewModel4().finishSignal.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(o: Boolean?) {
                if (o == true) {
                    this@BaseFragment.activity?.finish()
                }
            }
        })

        getViewModel4().viewModelData.observe(viewLifecycleOwner, object : Observer<Sentinel> {
            override fun onChanged(o: Sentinel) {
                dismissDialog()
            }
        })
    }
}
