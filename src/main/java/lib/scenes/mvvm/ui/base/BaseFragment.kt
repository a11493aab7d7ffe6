package lib.scenes.mvvm.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * A page bound to getLayoutId()'s layout ([databind]) with the view model of [createViewModel]: once its view is
 * made it runs [initViews], [observeData] and [observeLifecycle]; [onPageShown] each time it is resumed.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel> : Fragment() {

    lateinit var databind: B

    val viewModel: VM by lazy { createViewModel() }

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initViews()

    abstract fun observeLifecycle()

    abstract fun onPageShown()

    open fun observeData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        databind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        databind.lifecycleOwner = viewLifecycleOwner
        return databind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeData()
        observeLifecycle()
    }

    override fun onResume() {
        super.onResume()
        onPageShown()
    }
}
