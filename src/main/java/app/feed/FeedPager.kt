package app.feed

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import app.ads.model.Kind
import app.core.ui.common.settings.display.DisplayOptions
import app.feed.cpu.CpuAdRequest
import com.google.android.material.tabs.TabLayout
import di.scope.MemoizingProvider
import java.util.concurrent.Callable
import javax.inject.Provider

// The channel pager (TabPagerSetup, PageFragmentAdapter): one feed page per channel, its graph made by one of the
// four copies of the page's graph.

typealias TabPagerAdapter = PageFragmentAdapter

typealias FeedFragment = NewsFeedFragment

/** A page graph: sets a feed page's view model factory and presenter. */
typealias FeedPresenter = FeedInjector

/** The graphs of a page key: CacheInjector's presenter is the feed page's, ServiceInjector's is named after the channel. */
typealias CachedPresenter = CacheInjector
typealias PlainPresenter = ServiceInjector
typealias AdConfig = PresenterModule
typealias DirectAdConfig = CleanFragmentHost

/** A keyed page (its content SDK app id given): ServiceModule's graph, or KeyedPresenter's. */
typealias ProKey = FeedModule
typealias CachedKeyedPresenter = ServiceModule

/** The listener that a pager's page hands its rows' clicks to. */
var NewsFeedFragment.clickListener: ItemClickListener?
    get() = itemClickHandler
    set(value) {
        itemClickHandler = value
    }

/** The views of a channel pager. */
interface TabPagerViews {
    val viewPager: ViewPager2
    val tabLayout: TabLayout
}

/** A page that shows a channel pager: its views, and the adapter of its channels' pages (null: none loaded). */
interface TabHost {
    fun tabPagerBinding(): TabPagerViews
    fun pageAdapter(): TabPagerAdapter?
}

/** A selected tab shows its page. */
class TabPagerSyncListener(private val viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (viewPager.currentItem != tab.position) viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit

    override fun onTabReselected(tab: TabLayout.Tab) = Unit
}

/** What a channel's page is made from. */
class AdProvider(val context: Context, val content: String, val options: DisplayOptions, val cacheEnabled: Boolean)

/** How a channel's page is made. [adCheckKey] is the content SDK app id of a keyed page. */
class PageConfig(
    val name: String,
    val context: Kind,
    val cacheEnabled: Boolean,
    val adCheckKey: Key?,
    val clickListener: ItemClickListener?,
    val message: String?,
) {
    class Key(private val appId: String) {
        fun value() = appId
    }
}

/** Makes a channel's page config: the channel, its context, and the options' app id, click listener and message. */
class AdManager(private val provider: AdProvider) : Callable<PageConfig> {
    override fun call(): PageConfig {
        val options = provider.options
        return PageConfig(
            provider.content,
            Kind(provider.context, provider.content),
            provider.cacheEnabled,
            options.appId?.takeIf { it.isNotEmpty() }?.let { PageConfig.Key(it) },
            options.clickListener,
            options.message,
        )
    }
}

/** The fourth page graph: a keyed page's SDK source and ad rows (as ServiceModule) with a presenter named after its channel (as ServiceInjector). */
@Suppress("UNCHECKED_CAST")
class KeyedPresenter(module: ProKey, host: DirectAdConfig, holder: ServiceModuleHolder?) : FeedInjector() {
    private val source = MemoizingProvider(
        app.feed.cpu.AdManager(
            NameProvider(module) as Provider<String>,
            ContextProvider(module) as Provider<Context>,
            StringFieldProvider(module) as Provider<String>,
        ) as Provider<CpuAdRequest>
    )
    private val presenter = MemoizingProvider(
        ClipCleanProvider(host, WrappingProvider(NameProvider(module) as di.inject.Provider<String>) as di.inject.Provider<ErrorReporter>) as Provider<ErrorReporter>
    )
    private val factory = MemoizingProvider(
        CombinedProvider(source, presenter, AdManagerConfigProvider(module)) as Provider<NewsFeedFragment.ViewModelFactory>
    )

    override fun injectMembers(instance: NewsFeedFragment) {
        instance.viewModelFactory = factory.get()
        instance.presenter = presenter.get()
    }
}
