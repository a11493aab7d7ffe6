/*
 * Defers a subclass's loadData until its data-binding view exists, the fragment is resumed and it
 * is not hidden, then runs it once per created view. onCreateView inflates the layout from
 * getLayoutId, and onCreateView, onResume and onHiddenChanged all call tryLoadData, which checks
 * the shared flags.
 */
package app.ads.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.common.lib.ui.base.fragment.BaseBindingFragment

abstract class LazyBindingFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {
    private var isResumed = false
    private var isViewCreated = false

    /**
     * 是否第一次加载
     */
    private var isFirstLoad = true;

    abstract fun getLayoutId(): Int

    abstract fun loadData()

    override fun clearBinding() {}

    // The binding is already inflated in onCreateView.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reset for each new view, so a recreated view loads its data again.
        isFirstLoad = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryLoadData()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewCreated = false
        clearBinding()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryLoadData()
    }

    private fun tryLoadData() {
        // All four conditions must hold. isFirstLoad is cleared before loadData runs, so later
        // resumes or unhides do not reload the same view.
        if (isFirstLoad && isViewCreated && isResumed && !isHidden) {
            isFirstLoad = false
            loadData()
        }
    }
}
