/*
 * Shows a pull-to-refresh news list for one item passed in through the fragment arguments.
 * newInstance puts the item into a Bundle, and setupViews reads it back. setupViews then asks the
 * fragment-scoped view model to load news, using the item's second value as the history URL. The
 * list adapter's binders and state controller come from a second view model shared with the host
 * activity. Results arrive through LiveData observers. Refresh, load and empty-view clicks go to
 * listener objects that each hold this fragment.
 */
package app.news.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.splash.impl.AdLoader
import app.fragment.pagers.ConfigStore
import ads.cpu.binding.BinderHelper
import app.news.single.factory.NewsMultiViewModel
import app.news.single.factory.NewsSingleViewModelFactory
import app.storage.ThemeColors
import app.ui.binding.RefreshListBinding
import app.ui.binding.base.BindingFragment
import app.ui.transition.model.StringPair
import lib.recycler.adapter.base.binder.BinderAdapter
import lib.widget.decoration.ListDivider

class NewsSingleFragment : BindingFragment<RefreshListBinding, NewsSingleViewModel>() {

    @JvmField
    var newsItem: StringPair? = null

    // Scoped to the host activity
    val viewModel3: NewsMultiViewModel by lazy {
        ViewModelProvider(
            requireActivity(), NewsSingleViewModelFactory()
        )[NewsMultiViewModel::class.java]
    }

    /**
     * Lazy, so requireActivity() runs only on first use, after the fragment is attached; that
     * first use also creates the activity-scoped view model, whose title and state controller set
     * up the binders.
     */
    val adapter: BinderAdapter by lazy {
        BinderAdapter().apply {
            BinderHelper.registerBinders(requireActivity(), this, viewModel3.title)
            BinderHelper.bindAdapter(requireActivity(), this, viewModel3.stateController)
        }
    }

    override fun getLayoutRes(): Int = base.R.layout.news_fragment_news_single

    override fun createViewModel(): NewsSingleViewModel {
        return ViewModelProvider(
            this, NewsSingleViewModelProviderFactory()
        )[NewsSingleViewModel::class.java]
    }

    override fun setupViews() {
        // A missing argument or item leaves newsItem null, so the load below runs with a null
        // history URL.
        newsItem = arguments?.getParcelable(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 87))
        // The spinner is turned on before the request so the first load shows progress at once.
        binding.refreshLayout.isRefreshing = true
        viewModel.loadNews(
            refresh = true, historyUrl = newsItem?.second
        )
        // An ad is preloaded only when the config store is not enabled and the loader's validate
        // check fails.
        if (!ConfigStore.getInstance().enabled && !AdLoader.getInstance()
                .validate(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 30))
        ) {
            AdLoader.getInstance().preloadAd(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 41))
        }
    }

    override fun bindEvents() {
        // Tying observers to viewLifecycleOwner removes them when the view is destroyed, even if
        // the fragment instance survives.
        viewModel.historyResult.observe(viewLifecycleOwner, DataLoadObserver(this))
        viewModel.newsResult.observe(viewLifecycleOwner, ListStateObserver(this))
    }

    override fun loadContent() {
        binding.navBar.emptyView.visibility = View.GONE
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(), ThemeColors.resolvePrimaryColor(requireContext())
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(ListDivider(requireContext(), 1))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
        binding.refreshLayout.setOnLoadListener(ItemsRefreshCallback(this))
        binding.navBar.emptyView.setOnClickListener(LoadMoreClickListener(this))
    }

    fun refreshData() {
        // The shared state controller may be null; when present it is finished before the new load
        // starts.
        viewModel3.stateController?.onFinish()
        binding.navBar.emptyView.visibility = View.GONE
        // The check keeps an already-running spinner from being set again when the refresh came
        // from a swipe.
        if (!binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.isRefreshing = true
        }
        viewModel.loadNews(
            refresh = true, historyUrl = newsItem?.second
        )
    }

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 179)
        }

        fun newInstance(item: StringPair?): NewsSingleFragment {
            val args = Bundle()
            // A null item adds nothing to the Bundle, so setupViews later reads null.
            item?.let { args.putParcelable(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 232), it) }
            val fragment = NewsSingleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
