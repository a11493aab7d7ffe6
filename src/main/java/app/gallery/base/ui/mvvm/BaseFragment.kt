package app.gallery.base.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * The gallery module's fragment base: binds the layout of getLayoutId, then sets the listeners up
 * (bindListeners) and fills the page (initData); the view model (getViewModel) is read on first use.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var binding: B

    val mViewModel: VM by lazy { getViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    open fun bindListeners() {}

    open fun initData() {}

    open fun onResume2() {}

    @JvmName("bindingOf")
    fun getBinding(): B = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onResume2()
    }
}
