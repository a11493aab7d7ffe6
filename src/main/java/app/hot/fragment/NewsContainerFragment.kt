package app.hot.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed.R
import app.fragment.pagers.ConfigStore
import app.sdk.core.ui.binding.BaseBindingFragment
import app.ui.base.ApiViewModel

/**
 * The news page's container: it shows the news page that the online page rule names
 * (FragmentSwitchObserver picks the content SDK's page, the one list or the tab page, by [columnIndex]),
 * and its loading view while there is none.
 */
class NewsContainerFragment : BaseBindingFragment() {
    companion object {
        @JvmField val companion = this
    }

    @JvmField var columnIndex = 0
    @JvmField var pageTag: String = ""
    @JvmField var childFragment: Fragment? = null

    override val layoutRes: Int
        get() = R.layout.news_fragment_tt

    override fun createViewModel(): ApiViewModel = ViewModelProvider(this)[ApiViewModel::class.java]

    override fun bindEvents() {
        ConfigStore.instance.listeners.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    fun removeChildFragment() {
        val old = childFragment ?: return
        childFragment = null
        if (old.isAdded) {
            childFragmentManager.beginTransaction().remove(old).commitNowAllowingStateLoss()
        }
    }
}
