package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A page whose view is the binding that [onCreateView] (or, in the other form, [createBinding]) makes; once the view
 * stands, [initData] and then [renderContent] run; [onResumeUi] and [onPauseUi] follow its resume and pause;
 * [loadTabs] runs on the first resume after the view is made. [releaseViews] is for the subclasses to call as the view goes.
 */
abstract class BaseBindingFragment : Fragment() {
    lateinit var binding: ViewDataBinding
    private var tabsLoaded = false

    open fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        createBinding(layoutInflater, container)

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw IllegalStateException("${javaClass.name} makes no binding")

    open fun initData() {}

    open fun renderContent() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabsLoaded = false
        initData()
        renderContent()
    }

    override fun onResume() {
        super.onResume()
        if (!tabsLoaded) {
            tabsLoaded = true
            loadTabs()
        }
        onResumeUi()
    }

    override fun onPause() {
        onPauseUi()
        super.onPause()
    }

    open fun onResumeUi() {}

    open fun onPauseUi() {}

    /** Loads the page's content (a tab container's page), once a view. */
    open fun loadTabs() {}

    open fun releaseViews() {}
}
