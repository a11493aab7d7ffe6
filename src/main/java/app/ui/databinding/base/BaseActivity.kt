/*
 * Binds the activity's layout through data binding and lazily creates its view model; setLayout
 * must run before onDestroy, which unbinds the lateinit binding.
 */
package app.ui.databinding.base

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil as BindingUtil

abstract class BaseActivity<T : ViewDataBinding, VM : ViewModelHolder> : app.ui.core.base2.BaseActivity() {
    private val viewModelLazy3: VM by lazy {
        createViewModel()
    }
    lateinit var binding: T
    abstract fun createViewModel(): VM
    fun getViewModel5(): VM = viewModelLazy3
    override fun setLayout() {
        binding = BindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        // Finishes this activity whenever the view model's finishSignal posts true.
        getViewModel5().finishSignal.observe(this, FinishObserver<Any>(this))
    }
    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }
}
