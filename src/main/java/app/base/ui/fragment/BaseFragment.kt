package app.base.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A page fragment: its view is [getLayoutResId]'s layout unless it makes its own ([onCreateView] with two
 * arguments); once the view stands, [setupWebView] sets up its web view, then [initData] runs.
 */
abstract class BaseFragment : Fragment() {
    abstract fun getLayoutResId(): Int

    abstract fun initData()

    open fun setupWebView() {}

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? =
        if (getLayoutResId() != 0) inflater.inflate(getLayoutResId(), container, false) else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView()
        initData()
    }
}
