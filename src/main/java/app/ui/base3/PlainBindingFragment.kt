package app.ui.base3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * BindingFragment in the form with no type argument (the lottery dial's): the page makes its binding
 * ([createBinding]), binds its view model to it ([bindViewModel]) once the view stands, names its view
 * model ([obtainViewModel]) and starts its work on the first resume ([onFirstResumeInternal]).
 */
abstract class PlainBindingFragment : BaseFragment() {
    private var viewBinding: ViewDataBinding? = null

    fun getBinding(): ViewDataBinding = viewBinding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun bindViewModel()

    abstract fun obtainViewModel(): BaseViewModel

    open fun onFirstResumeInternal() {}

    override fun getViewModel(): BaseViewModel = obtainViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val binding = createBinding(inflater, container)
        viewBinding = binding
        binding.lifecycleOwner = this
        bindViewModel()
        return binding.root
    }

    override fun onFirstResume() {
        onFirstResumeInternal()
    }
}
