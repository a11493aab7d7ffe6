package app.diagnostics.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * A pop-up scene's page on its binding (app.guide.scenes.GuideFragment): [createView] makes it, then
 * [bindContent] fills it once the view stands, and [onPageReady] follows.
 */
abstract class BaseBindingFragment : Fragment() {
    private var viewBinding: ViewDataBinding? = null

    abstract fun createView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding

    abstract fun bindContent()

    open fun onPageReady() {}

    fun requireBinding(): ViewDataBinding = checkNotNull(viewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).also {
            it.lifecycleOwner = viewLifecycleOwner
            viewBinding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        onPageReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
