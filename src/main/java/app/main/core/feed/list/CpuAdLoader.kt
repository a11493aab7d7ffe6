package app.main.core.feed.list

import app.feed.FeedItem
import app.feed.cpu.CpuAdRequest
import app.storage.AppContext
import io.reactivex.rxjava3.core.Observable
import java.util.LinkedList

/** The content feed's sources: the page source a feed page loads from, and the content API that preloads pages. */
object CpuAdLoader {
    /** A source of feed pages and of its channels. */
    interface PageApi {
        fun fetchPage(current: Int, pageSize: Int): Observable<List<CpuItemBase>>
        fun fetchCategories(): Observable<List<FeedCategory>>
    }

    typealias FeedRepository = PageApi

    /** Loads a page of a channel of the content SDK for an app id. */
    fun interface FeedApi {
        fun loadNews(appId: String, deviceId: String, page: Int, count: Int, channel: String): Observable<List<CpuItemBase>>
    }

    const val PAGE_SIZE = 10

    /** Pages loaded ahead while a feed page closes; the next feed page shows the first one at once. */
    val preloadQueue = LinkedList<List<FeedItem>>()

    /** The content SDK's list request (the SDK knows the device itself). */
    fun api(): FeedApi = FeedApi { appId, _, page, count, channel ->
        CpuAdRequest(channel, AppContext.getContext(), appId).fetchPage(page, count)
    }

    fun requestPage(): Int = 1

    fun requestCount(): Int = PAGE_SIZE
}
