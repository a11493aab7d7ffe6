/*
 * Inflates a ContainerBinding whose root stays hidden unless a subclass reports the placeholder
 * visible. On loadTabs it logs through ErrorTracker with the subclass's tab key appended, prepares
 * the binding's tabContainer, then asks the activity-scoped TabContainerViewModel to load tabs for
 * that key into a TabResultConsumer wrapping this fragment.
 */
package app.ui.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.lifecycle.ContainerBinding
import app.process.ErrorTracker
import app.ui.base.BaseBindingFragment
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import app.crypto.StringCipher as ViewHelper

abstract class TabContainerFragment : BaseBindingFragment() {

    /**
     * Scoped to the activity, so sibling fragments share one instance. The first access must
     * happen while the fragment is attached.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): androidx.databinding.ViewDataBinding {
        return ContainerBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // With the default false, the root is GONE.
            root.visibility = if (isPlaceholderVisible()) View.VISIBLE else View.GONE
        }
    }

    open fun isPlaceholderVisible(): Boolean = false

    override fun loadTabs() {
        ErrorTracker.trackError(
            StringCipher.decode(byteArrayOf(), 166),
            ByteStringDecoder.decode(byteArrayOf(), 81) + getTabKey()
        )

        setupLayout()

        viewModel.loadTabs(
            requireActivity(),
            getTabKey(),
            TabResultConsumer(this)
        )
    }

    abstract fun getTabKey(): String

    fun setupLayout() {
        // This cast fails if a subclass's createBinding returns anything other than a
        // ContainerBinding.
        val container = (binding as ContainerBinding).tabContainer
        ViewHelper.prepare(byteArrayOf(), 150, container, 0)
    }

    override fun releaseViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs after the superclass teardown.
        releaseViews()
    }
}
