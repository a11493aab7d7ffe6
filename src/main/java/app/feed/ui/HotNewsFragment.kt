/*
 * A screen that lists news for one channel in a RecyclerView with pull-to-refresh and load-more.
 * setupViews reads two argument strings, shows the second as the title, stores both in
 * HotNewsViewModel with a repository entry looked up by channel, and starts the first load.
 * bindEvents feeds the view model's two page streams into observer objects, and loadContent sets
 * up the window, list and listeners. The adapter's setup block reads channel and repository from
 * the view model, so it depends on setupViews having set them first.
 */
package app.feed.ui

import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.main.common.data.ads.AdLoader
import app.fragment.pagers.ConfigStore
import app.main.common.mvvm.BaseViewModel
import app.sdk.core.ui.binding.BaseBindingFragment as BindingFragment
import app.storage.ThemeColors
import cn.umvandroiduq.ptctsalloy.R.layout as LayoutRes
import ads.cpu.binding.BinderHelper
import app.ui.binding.HeaderBaseBinding2
import app.crypto.StringCipher as ByteStringDecoder
import app.util.coroutine.CoroutineUtils
import lib.recycler.list.adapter.base.FeedAdapter
import app.crypto.StringCipher
import lib.widget.decoration.DividerDecoration

class HotNewsFragment : BindingFragment() {
    /**
     * Registers binders for the view model's channel and binds the adapter to its repository, both
     * of which are only assigned in setupViews.
     */
    private val presenterLazy = CoroutineUtils.createLazy { FeedAdapter().apply {
        BinderHelper.registerBinders(requireActivity(), this, (getViewModel<HotNewsViewModel>()).channel)
        BinderHelper.bindAdapter(requireActivity(), this, (getViewModel<HotNewsViewModel>()).repository)
    } }
    override val layoutRes: Int
        get() = LayoutRes.news_fragment_hot_news
    /**
     * ViewModelProvider scopes the view model to this fragment, so a recreated fragment gets the
     * existing HotNewsViewModel back instead of the factory building a new one.
     */
    override fun createViewModel(): BaseViewModel {
        val viewModelFactory = HotNewsViewModelFactory()
        return ViewModelProvider(this, viewModelFactory).get(HotNewsViewModel::class.java)
    }

    /**
     * Ends the current repository first (the safe call skips this when it is null), then reloads
     * as a first load.
     */
    fun refreshNews() {
        (getViewModel<HotNewsViewModel>()).repository?.onFinish()
        (binding<HeaderBaseBinding2>()).layoutError.errorContainer.visibility = View.GONE
        // Shows the refresh spinner only when no load-more is running, so the two indicators never
        // appear together.
        if (!(binding<HeaderBaseBinding2>()).refreshLayout.isLoading) {
            (binding<HeaderBaseBinding2>()).refreshLayout.isRefreshing = true
        }
        (getViewModel<HotNewsViewModel>()).loadHotNews(isFirstLoading = true)
    }

    override fun setupViews() {
        // A missing arguments bundle or key falls back to an empty string for both channel and
        // pageToken.
        val channel = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 87), "") ?: ""
        val pageToken = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 231), "") ?: ""
        (binding<HeaderBaseBinding2>()).titleView.text = pageToken
        (binding<HeaderBaseBinding2>()).refreshLayout.isRefreshing = true
        (getViewModel<HotNewsViewModel>()).channel = channel
        (getViewModel<HotNewsViewModel>()).pageToken = pageToken
        (getViewModel<HotNewsViewModel>()).repository = ConfigStore.getInstance().getEntry(channel)
        // An ad is preloaded only when the loader's validate check returns false.
        if (!AdLoader.getInstance().validate(ByteStringDecoder.decode(byteArrayOf(), 171)))
            AdLoader.getInstance().preloadAd(StringCipher.encodeHex(byteArrayOf(), 195))
        (getViewModel<HotNewsViewModel>()).loadHotNews(isFirstLoading = true)
    }

    /**
     * Observing with viewLifecycleOwner stops updates once the view is destroyed, so observers
     * never touch a dead binding.
     */
    override fun bindEvents() {
        (getViewModel<HotNewsViewModel>()).hotNewsPages.observe(viewLifecycleOwner, HotListObserver(this))
        (getViewModel<HotNewsViewModel>()).latestNewsPages.observe(viewLifecycleOwner, FeedListObserver(this))
    }

    override fun loadContent() {
        // Window changes are skipped when the fragment has no activity or the activity has no
        // window.
        val activity = activity
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                // Zero is a fully transparent ARGB colour.
                window.statusBarColor = 0

                // draw the content behind the transparent status bar
                val i = 1280
                window.decorView.systemUiVisibility = i

                // let the content extend into the display cutout
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    // The edited attributes take effect only when assigned back to
                    // window.attributes.
                    val attribute = window.attributes
                    attribute.layoutInDisplayCutoutMode = 1
                    window.attributes = attribute
                }
            }
        }
        (binding<HeaderBaseBinding2>()).layoutError.errorContainer.visibility = View.GONE
        (binding<HeaderBaseBinding2>()).backButton.setOnClickListener(CloseClickListener(this))
        (binding<HeaderBaseBinding2>()).refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(),
            ThemeColors.resolvePrimaryColor(requireContext())))
        (binding<HeaderBaseBinding2>()).recyclerView.layoutManager = LinearLayoutManager(requireContext())
        (binding<HeaderBaseBinding2>()).recyclerView.addItemDecoration(DividerDecoration(requireContext(), 1))
        (binding<HeaderBaseBinding2>()).refreshLayout.setOnRefreshListener(FeedRefreshListener(this))
        (binding<HeaderBaseBinding2>()).refreshLayout.setOnLoadListener(LoadingDismissCallback(this))
        (binding<HeaderBaseBinding2>()).layoutError.errorContainer.setOnClickListener(RetryClickListener(this))
    }

    /**
     * Each read goes through presenterLazy.value.
     */
    val presenter: FeedAdapter
        get() = presenterLazy.value

    companion object { @JvmField val companion = this }
}
