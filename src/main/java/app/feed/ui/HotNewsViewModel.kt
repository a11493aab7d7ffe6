/*
 * Loads feed pages from the API held by source on the IO dispatcher and posts each result to one
 * of two LiveData streams, and splices NewsKey entries into item lists at spacings read from
 * ConfigStore. loadedCount, firstPage and cursor carry state from one call to the next, so
 * insertNewsItems must be fed pages in order and reset with clearMark when a list starts over.
 */
package app.feed.ui

import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import ads.cpu.binding.BinderHelper
import app.news.config.ConfigHolder
import app.ui.base.ApiViewModel
import app.ui.transition.model.Attachment
import app.ui.transition.model.LifecycleListener
import app.widget.news.pin.state.NewsKey
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.withContext
import oOOo0.oO000o0o.O0o0o
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers

class HotNewsViewModel(val source: ConfigHolder) : ApiViewModel() {
    val hotNewsPages = MutableLiveData<Response2<List<Attachment>>>()
    val latestNewsPages = MutableLiveData<Response2<List<Attachment>>>()
    /**
     * Number of the last page that loaded successfully.
     */
    var loadedCount = AtomicInteger(0)
    var repository: LifecycleListener? = null
    var firstPage: Boolean = true
    /**
     * Items left after the last inserted entry in the previous call, subtracted from the next gap.
     */
    var cursor: Int = 0
    var channel = ""
    var pageToken = ""

    /**
     * The first gap uses initialLevel; once an entry has been inserted, later gaps use maxLevel.
     */
    fun getPageSize(): Int {
        return if (firstPage) ConfigStore.get().initialLevel else ConfigStore.get().maxLevel
    }

    fun loadHotNews(hot: Boolean) {
        launch {
            // A hot load always asks for page 1; otherwise it asks for the page after the last
            // success, so with loadedCount 2 it asks for 3.
            val page = if (hot) 1 else loadedCount.get() + 1
            val token = pageToken
            val api = source.configLazy.value
            val res = withContext(Dispatchers.IO) {
                api.getFeedList(page, token)
            }
            if (res.isSuccess) {
                // Only a success moves the count, so a failed next-page load asks for the same
                // page again.
                loadedCount.set(page)
            }
            if (hot) hotNewsPages.postValue(res) else latestNewsPages.postValue(res)
        }
    }

    /** The page's items with the ad entries put in (FeedListObserver's name of [insertNewsItems]). */
    fun toFeedItems(clearMark: Boolean, newItemList: List<Any>): List<Any> = insertNewsItems(clearMark, newItemList)

    // Inserts a NewsKey entry after every getPageSize() items, continuing the spacing left over from the previous call.
    fun insertNewsItems(clearMark: Boolean, newItemList: List<Any>): List<Any> {
        val newList = newItemList.toMutableList()

        if (clearMark) {
            firstPage = true
            cursor = 0
        }

        var start = getPageSize() - cursor
        // cursor grows across calls that insert nothing, so it can exceed the page size; then the
        // first entry goes at index 0.
        if (start < 0) start = 0

        while (start < newList.size) {
            val key = NewsKey(O0o0o.oOoo0oOO(byteArrayOf(), 155),
                    BinderHelper.randomStrategy(),
                    BinderHelper.createItemDecoration())
            newList.add(start, key)
            firstPage = false
            start = start + 1 + getPageSize()
        }

        // With a first gap of 3, later gaps of 4 and 8 items, entries go at 3 and 8 and start ends
        // at 13, so cursor is 10 - 9 = 1 and the next call's first entry comes after 3 more items.
        cursor = newList.size - (start - getPageSize())
        return newList
    }
}
