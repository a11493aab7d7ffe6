/*
 * Hosts a scrolling news feed whose list adapter maps ad placements and feed items to their view
 * binders, while a view model supplies pages and a presenter receives page and click events.
 * onCreate builds the view model factory and the presenter through Dagger providers unless a
 * presenter is already set, and initView reads both, so it relies on onCreate having run first.
 * initView wires pull-to-refresh, the adapter, a divider, infinite scrolling and LiveData
 * observers, then asks for a refresh. Clicks go to an optional external handler, falling back to
 * built-in navigation, and leaving the view may queue one preloaded page in the shared CpuAdLoader
 * queue.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.model.AdPlacement
import app.ads.view.binder.ClassTypeHandler
import app.core.log.appLogger
import app.device.DeviceInfo
import app.crypto.StringCipher as StringDecoder
import app.feed.adapter.ClickBinder
import app.feed.adapter.FeedItemBinderFactory
import app.feed.ad.adapter.ImageFeedAdapter
import app.feed.adapter.TypeBinder
import app.feed.ad.adapter.VideoFeedAdapter
import app.feed.adapter.ViewBinder
import app.feed.ad.adapter.ViewTypeResolver
import app.feed.databinding.FeedLayoutBinding
import app.feed.navigation.ItemNavigator
import app.ui.binding2.ActivityProvider
import app.ui.binding2.BaseBindingFragment
import app.ui.binding2.TypeLinker
import app.ui.list.ClassLinkerConfig
import app.ui.theme.accentColor
import app.widget.decoration.DividerDecoration
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlin.text.Charsets
import presenter.FeedPresenter
import app.main.core.feed.list.CpuAdLoader

class NewsFeedFragment : BaseBindingFragment(), ItemClickListener {
    /**
     * Optional override for item clicks; when it is null or throws, onItemClick opens the item
     * itself.
     */
    var itemClickHandler: ItemClickListener? = null

    /**
     * Built on first access from viewModelFactory, so touching it before onCreate assigns the
     * factory fails with an uninitialized lateinit error.
     */
    val viewModel: NewsFeedViewModel by lazy {
        val factory = viewModelFactory
        ViewModelProvider(this, factory).get(NewsFeedViewModel::class.java)
    }
    /**
     * Assigned in onCreate, together with presenter, from memoized Dagger providers.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var presenter: FeedPresenter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FeedLayoutBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    override fun lazyLoad() {}

    override fun initView() {
        val logger = appLogger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (159 xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8))
        // This one instance becomes the RecyclerView adapter and is also handed to the scroll
        // listener and the page-state observer, so all three act on the same list.
        val navigator = ClassLinkerConfig()
        (binding as FeedLayoutBinding).refreshLayout.apply {
            setOnRefreshListener(RefreshListener(this@NewsFeedFragment))
            setColorSchemeColors(accentColor(context))
        }
        val itemHandler = ItemClickAdapterHolder(this)
        val holder = FeedAdapterOwner(this)
        navigator.register(AdPlacement::class, ClassTypeHandler(this, holder))
        val feedItemWrapper = FeedItemBinderFactory()
        // FeedItem has five candidate binders, and ViewTypeResolver picks which one renders each
        // item.
        navigator.register(FeedItem::class)
            .to(
                ClickBinder(itemHandler),
                ViewBinder(itemHandler),
                VideoFeedAdapter(itemHandler),
                ImageFeedAdapter(itemHandler),
                TypeBinder(itemHandler)
            )
            .withKotlinClassLinker(ViewTypeResolver(feedItemWrapper))
        with((binding as FeedLayoutBinding).recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = navigator
            // The 1 is passed as the divider's orientation argument, drawn in a light grey.
            addItemDecoration(DividerDecoration(requireContext(), 1).apply {
                setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
            })
            addOnScrollListener(InfiniteScrollListener(this, this@NewsFeedFragment, navigator))
        }

        // Both observers use the fragment as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.pendingState.observe(this, PagesStateObserver(this, navigator))
        viewModel.pendingPage.observe(this, PendingPageObserver(this))
        presenter.onPageStart("")
        // If touching the refresh layout throws, the refresh is still requested, so the first page
        // loads either way.
        try {
            (binding as FeedLayoutBinding).refreshLayout.run {
                isRefreshing = true
                viewModel.refresh(true)
            }
        } catch (ex: Exception){
            viewModel.refresh(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps a presenter that is already set instead of rebuilding the graph.
        if (!::presenter.isInitialized) {
            val activity = requireActivity()
            val module = NewsFeedModule("", ActivityProvider(activity))
            Preconditions.checkBuilderRequirement(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
            // DoubleCheck.provider memoizes its delegate, so each provider creates its value at
            // most once and repeated get calls return the same instance.
            val repositoryProvider = DoubleCheck.provider(RepositoryFactory(RepositoryParamFactory(module)))
            val presenterProvider = DoubleCheck.provider(
                PresenterFactory(presenterModule, PresenterDependencyFactory.Holder.INSTANCE)
            )
            val typeLinkerFactory = TypeLinkerFactory(module)
            // The view model factory provider receives the same presenterProvider that the
            // presenter field is read from below.
            viewModelFactory = DoubleCheck.provider(
                ViewModelFactoryProvider(repositoryProvider, presenterProvider, typeLinkerFactory)
            ).get() as ViewModelFactory
            presenter = presenterProvider.get() as FeedPresenter
            val logger = appLogger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (175 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The presenter is told about the click before either path handles it.
     */
    override fun onItemClick(item: FeedItem, view: View?) {
        presenter.onItemClicked()
        val handler = itemClickHandler
        if (handler != null) {
            // A normal return from the external handler skips default navigation; an exception
            // falls through to ItemNavigator.openAd.
            try {
                handler.onItemClick(item, view)
                return
            } catch (ex: Exception) {
                // fall back to the default navigation below
            }
        }
        ItemNavigator.openAd(requireActivity(), item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val loader = CpuAdLoader
        val queue = CpuAdLoader.preloadQueue
        // preload another page only while the queue still has room
        val isFull = synchronized(queue) { queue.size >= 5 }
        if (!isFull) {
            val deviceInfo = DeviceInfo
            val appId = deviceInfo.appId()
            val deviceId = deviceInfo.deviceId()
            val channel = deviceInfo.channel()
            // The request carries the app id, device id and channel plus the loader's page and
            // count, and each response is mapped by PreloadTransformer and appended under the same
            // lock; errors are ignored.
            val request = loader.api()
                .loadNews(appId.toString(), deviceId, loader.requestPage(), loader.requestCount(), channel)
                .map(PreloadTransformer)
            request.subscribeBy(
                onError = { },
                onNext = { synchronized(CpuAdLoader.preloadQueue) { CpuAdLoader.preloadQueue.add(it) } }
            )
        }
        // Pairs with the onPageStart call made in initView.
        presenter.onPageEnd("")
    }

    override fun onResume() {
        super.onResume()
        // Lets the view model react each time the fragment returns to the foreground.
        viewModel.resume()
    }

    /**
     * Supplies NewsFeedViewModel with its repository, presenter and type linker; the secondary
     * constructor adapts a PageApi into a FeedRepository first.
     */
    class ViewModelFactory(val repository: CpuAdLoader.FeedRepository,
                           val presenter: FeedPresenter,
                           val typeLinker: TypeLinker) : ViewModelProvider.NewInstanceFactory() {
        /** The form that the other copies of the page's graph make it in: a channel source of the feed API. */
        constructor(api: ApiHolder.PageApi, presenter: FeedPresenter, typeLinker: TypeLinker) :
            this(api.asFeedRepository(), presenter, typeLinker)

        /**
         * Ignores modelClass and always builds a NewsFeedViewModel, casting it to the requested
         * type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewsFeedViewModel(repository, presenter, typeLinker) as T
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 108)
        }
    }
}
