package app.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feed.cpu.CpuAdWrapper
import app.main.core.feed.list.CpuAdLoader
import app.feed.cpu.CpuFeedItem
import app.kit.ui.state.ViewModelStore
import app.main.core.feed.list.CpuItemBase
import app.ui.binding2.TypeLinker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import presenter.FeedPresenter
import java.util.Stack

/**
 * The news feed page's list: page 1 on refresh (a preloaded page first, when there is one), the next page when the
 * list is scrolled to its end. [pendingState] holds the rows, [pendingPage] each page whose request has finished.
 */
class NewsFeedViewModel(
    val repository: CpuAdLoader.FeedRepository,
    val presenter: FeedPresenter,
    val typeLinker: TypeLinker,
) : ViewModel() {
    val pendingState = MutableLiveData<ViewModelStore<List<Any>>>()
    val pendingPage = PendingPage()
    val pageStack = PageStack()
    private val rows = ArrayList<FeedItem>()
    private var page = 0
    private var request: Disposable? = null

    fun refresh(force: Boolean) {
        if (!force && rows.isNotEmpty()) return
        val preloaded = synchronized(CpuAdLoader.preloadQueue) { CpuAdLoader.preloadQueue.poll() }
        if (preloaded != null && rows.isEmpty()) {
            show(1, preloaded)
            return
        }
        load(1)
    }

    /** Loads the next page ([refresh]: page 1 again), unless a request runs. */
    fun loadFeed(refresh: Boolean) {
        if (refresh) load(1) else if (request == null && page > 0) load(page + 1)
    }

    /** Loads the list when the page comes back with nothing shown. */
    fun resume() {
        if (rows.isEmpty() && request == null) load(1)
    }

    private fun load(next: Int) {
        request?.dispose()
        pendingState.value = ViewModelStore.Refreshing()
        pageStack.stack.push(next)
        request = repository.fetchPage(next, CpuAdLoader.requestCount())
            .map(PreloadTransformer)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(StackPopTask(this))
            .subscribe({ show(next, it) }, { pendingState.value = ViewModelStore.Error(it) })
    }

    private fun show(next: Int, items: List<FeedItem>) {
        request = null
        if (next == 1) rows.clear()
        rows.addAll(items)
        page = next
        pendingState.value = ViewModelStore.Success(typeLinker.link(rows))
    }

    override fun onCleared() {
        request?.dispose()
    }

    /** The numbers of the pages whose requests run. */
    class PageStack {
        val stack = Stack<Int>()
    }

    /** The last page whose request finished. */
    class PendingPage : MutableLiveData<Int>() {
        fun update(page: Int) = postValue(page)
    }
}

/** Makes feed rows of the content items of a page. */
object PreloadTransformer : Function<List<CpuItemBase>, List<FeedItem>> {
    override fun apply(items: List<CpuItemBase>): List<FeedItem> =
        items.filterIsInstance<CpuFeedItem>().map { CpuAdWrapper(it.title, it) }
}
