/*
 * Shows a tabbed news page. setupViews reads a title and type from the fragment arguments and
 * stores them, together with a listener looked up by title, in an activity-scoped
 * NewsMultiViewModel. It then calls loadTab, which asks the view model to fetch the tab list.
 * bindEvents routes each result from newsLiveData to TabDataObserver, and loadContent links the
 * TabLayout to the ViewPager and wires the retry button. The stored listener is told about this
 * fragment's onResume and onDestroyView.
 */
package app.news.single.factory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import app.core.apiimpl.news.R
import app.ui.binding.TitleBindingBase
import app.news.list.NewsSingleFragment
import app.fragment.pagers.DefaultLogTag
import app.fragment.pagers.ConfigStore
import app.ui.transition.model.StringPair
import app.log2.LogUtil.Companion.info
import app.ui.base.ApiViewModel
import app.ui.binding.base.PageBindingFragment as BindingFragment

class NewsMultiFragment : BindingFragment() {

    companion object {
        @JvmField val companion = this

        init {
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 42)
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 51)
            oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 104)
        }
    }

    /**
     * Lazy, so childFragmentManager is only read once the fragment is attached; the pages live as
     * child fragments of this one.
     */
    val adapter: NewsPagerAdapter by lazy { NewsPagerAdapter(childFragmentManager) }

    override fun createViewModel(): ApiViewModel {
        // The view model is keyed to the activity, so its type, title and listener outlive this
        // view and are shared with any fragment of the same activity that asks for
        // NewsMultiViewModel.
        return ViewModelProvider(requireActivity(), NewsMultiViewModelFactory()).get(NewsMultiViewModel::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.news_fragment_news_multi

    override fun setupViews() {
        val title = arguments?.getString(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 212),
                "") ?: ""
        // With no arguments, or no value under this key, type is 0, which is the only type the
        // view model may serve from its tab cache.
        val type = arguments?.getInt(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 119)) ?: 0
        (viewModel as NewsMultiViewModel).run {
            val logName = oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 160)
            val builder = StringBuilder()
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.Oooo000(byteArrayOf(), 82, builder, title)
            info(DefaultLogTag, logName, builder.append(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 206)).append(type).toString())
            this.type = type
            this.title = title
            // The listener is looked up by title, so a missing title looks up the entry for "".
            listener = ConfigStore.instance.getEntry(title)
            // This runs on every setupViews call, so a recreated view calls onCreate on the
            // listener again.
            listener?.onCreate()
        }
        loadTab()
    }

    override fun bindEvents() {
        (viewModel as NewsMultiViewModel).newsLiveData.observe(viewLifecycleOwner, TabDataObserver(this))
    }

    override fun loadContent() {
        //页面初始化
        (binding as TitleBindingBase).run {
            tabLayout.addOnTabSelectedListener(TabPageChangeListener(viewPager))
            tabLayout.setupWithViewPager(viewPager)
            layoutError.tvRetry.setOnClickListener(RetryClickListener(this@NewsMultiFragment))
        }
    }

    class TabPageChangeListener(val pager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            // Tab positions are used directly as pager indices, so tab order must match the order
            // of the adapter's list.
            pager.currentItem = tab.position
        }
    }

    // Only the current page's fragment is resumed
    class NewsPagerAdapter(fm: FragmentManager)
        : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Stays null until something assigns it; while it is null, getCount returns 0 and the
         * pager shows no pages.
         */
        @JvmField var fragments: List<StringPair>? = null

        override fun getItem(position: Int): Fragment {
            // Each page gets the StringPair at its position, so a list of 3 pairs gives pages 0 to
            // 2.
            val n = fragments?.get(position)
            return NewsSingleFragment.newInstance(n)
        }

        override fun getCount() = fragments?.size ?: 0

    }

    /**
     * Shows the content area and hides the retry button before loading; the result comes back
     * through newsLiveData.
     */
    fun loadTab() {
        info(DefaultLogTag, oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 142),
                oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 242) + this)
        (binding as TitleBindingBase).layoutContent.visibility = View.VISIBLE
        (binding as TitleBindingBase).layoutError.tvRetry.visibility = View.GONE
        (viewModel as NewsMultiViewModel).loadTab()
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel as NewsMultiViewModel
        vm.listener?.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val vm = viewModel as NewsMultiViewModel
        // This runs on every view teardown, while the activity-scoped view model keeps the same
        // listener for the next view.
        vm.listener?.onDestroy()
    }
}
