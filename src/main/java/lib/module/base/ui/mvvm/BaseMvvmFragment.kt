package lib.module.base.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

typealias BaseViewModel = androidx.lifecycle.ViewModel

/**
 * A page bound to getLayoutId()'s layout, with the view model of [createViewModel]: once its view is made it runs
 * [initView], [initListener], [initObserver] and [initData].
 */
abstract class BaseMvvmFragment : Fragment() {

    private var viewBinding: ViewDataBinding? = null

    private val pageViewModel by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): BaseViewModel

    abstract fun initView()

    abstract fun initListener()

    abstract fun initObserver()

    abstract fun initData()

    fun requireBinding(): ViewDataBinding = checkNotNull(viewBinding)

    fun requireViewModel(): BaseViewModel = pageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        initObserver()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
