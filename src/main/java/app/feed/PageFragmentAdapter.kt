/*
 * Builds one pager page per status item. For each position it wraps the item's content in an
 * AdProvider and AdManager, then waits for the resulting PageConfig. That config either yields a
 * message screen or a FeedFragment. The fragment is driven by one of four presenters, chosen by
 * the config's cache flag and whether it carries a check key.
 */
package app.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.platform.ui.widget.screen.PageHost
import app.core.ui.common.settings.display.DisplayOptions
import app.core.ui.feed.pager.click.ClickActionDispatcher
import app.core.ui.state.message.MessageFragment
import app.lib.android.view.context.host.HostResolver
import io.reactivex.rxjava3.core.Single
import support.navigation.host.AppFragmentManager

/** Pager adapter that builds one page fragment per status item. */
class PageFragmentAdapter(
    owner: AppFragmentManager,
    lifecycle: Lifecycle,
    val items: List<StatusItem>,
    val fragment: PageHost,
    val options: DisplayOptions,
    val cacheEnabled: Boolean
) : FragmentStateAdapter(owner, lifecycle) {
    
    override fun getItemCount(): Int = items.size
    
    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        val content = item.content
        
        // Create AdProvider and AdManager
        val adProvider = AdProvider(fragment.context, content, options, cacheEnabled)
        val adManager = AdManager(adProvider)
        // fromCallable without a scheduler runs the AdManager on the calling thread, so
        // createFragment waits here until the config is ready.
        val configHolder = Single.fromCallable(adManager).blockingGet() as PageConfig

        // A non-empty message replaces the page with a message screen
        val message = configHolder.message
        // Both null and "" fall through to building a normal feed page.
        if (!message.isNullOrEmpty()) {
            return MessageFragment.newInstance(MessageFragment.Args(message))
        }
        // This local shadows the constructor flag, so the presenter choice follows the config's
        // value rather than the adapter's.
        val cacheEnabled = configHolder.cacheEnabled
        val adCheckKey = configHolder.adCheckKey
        val hasKey = adCheckKey != null

        // Example: cache on and no key gives a PageKey, an AdConfig and a CachedPresenter. Cache
        // off with a key gives a ProKey, a DirectAdConfig and a KeyedPresenter.
        val presenter: FeedPresenter = if (cacheEnabled) {
            if (hasKey) {
                val nativeContext = configHolder.context
                // Safe because hasKey was computed from this same non-null check.
                val checkKey = adCheckKey!!
                val proKey = ProKey(
                    configHolder.name,
                    HostResolver.resolve(nativeContext),
                    checkKey.value()
                )
                val adConfig = AdConfig()
                // The key is registered before the presenter receives it, in all four branches.
                HostResolver.register(proKey, ProKey::class.java)
                CachedKeyedPresenter(proKey, adConfig, null)
            } else {
                val nativeContext = configHolder.context
                val pageKey = PageKey(
                    configHolder.name,
                    HostResolver.resolve(nativeContext)
                )
                val adConfig = AdConfig()
                HostResolver.register(pageKey, PageKey::class.java)
                CachedPresenter(pageKey, adConfig, null)
            }
        } else {
            if (hasKey) {
                val nativeContext = configHolder.context
                val checkKey = adCheckKey!!
                val proKey = ProKey(
                    configHolder.name,
                    HostResolver.resolve(nativeContext),
                    checkKey.value()
                )
                val adConfig = DirectAdConfig()
                HostResolver.register(proKey, ProKey::class.java)
                KeyedPresenter(proKey, adConfig, null)
            } else {
                val nativeContext = configHolder.context
                val pageKey = PageKey(
                    configHolder.name,
                    HostResolver.resolve(nativeContext)
                )
                val adConfig = DirectAdConfig()
                HostResolver.register(pageKey, PageKey::class.java)
                PlainPresenter(pageKey, adConfig, null)
            }
        }

        // Only keyed pages route clicks through ClickActionDispatcher. Unkeyed pages use the
        // config's listener directly, which may be null.
        val clickListener: ItemClickListener? = if (hasKey) {
            ClickActionDispatcher(configHolder.clickListener)
        } else {
            configHolder.clickListener
        }

        val feedFragment = FeedFragment()
        presenter.attach(feedFragment)

        // A null listener leaves the fragment's own default in place.
        if (clickListener != null) {
            feedFragment.clickListener = clickListener
        }

        return feedFragment
    }
}
