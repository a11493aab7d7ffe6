/*
 * Loads news pages and publishes them through two observable results, and splices NewsKey entries
 * into a displayed list at configured intervals. loadNews chooses a page from pageCounter, serves
 * a one-shot cached list from NewsCacheManager when the source kind and keyword match, and
 * otherwise asks NewsLoadManager. Refresh results go to historyResult and paged results go to
 * newsResult. insertItems keeps offset and isFirstLoad between calls, so it expects successive
 * chunks of one list in order, with refresh true on the first chunk.
 */
package app.news.list

import app.crypto.StringCipher as StringDecoder
import core.observable.ObservableData
import app.fragment.pagers.DefaultLogTag
import app.log2.LogUtil
import app.download.model.Response2
import app.fragment.pagers.ConfigStore
import app.news.cache.NewsCacheManager
import app.news.cache.NewsLoadManager
import app.news.config.StaticInitHelper
import app.news.style.NewsItemStyles
import app.ui.base.ApiViewModel
import app.ui.transition.model.Attachment
import app.crypto.StringCipher as ByteStringDecoder
import app.widget.news.pin.state.NewsKey
import java.util.concurrent.atomic.AtomicInteger

class NewsSingleViewModel(private val repository: StaticInitHelper) : ApiViewModel() {
    /**
     * Counts the items placed after the last inserted NewsKey and carries that count into the next
     * insertItems call; a refresh resets it to 0.
     */
    private var offset:Int = 0
    /**
     * Stays true until the first NewsKey is inserted after a refresh, and makes getPageSize return
     * the initial level instead of the max level.
     */
    private var isFirstLoad:Boolean = true
    val newsResult = ObservableData<Response2<List<Attachment>>>()
    val historyResult = ObservableData<Response2<List<Attachment>>>()
    /**
     * Holds the last page that loaded successfully; a refresh requests page 1 regardless of this
     * value.
     */
    private val pageCounter = AtomicInteger(0)

    private suspend fun loadHistory(keyword: String?) {
        val key: String =
            keyword ?: ByteStringDecoder.decode(byteArrayOf(), 147)
        val dataSource = NewsLoadManager.getInstance().getDataSource()

        val localNews = dataSource.fetchHistory(key)
        // Results are published only when local history has entries; otherwise historyResult keeps
        // the failed response already set by loadNews.
        if (localNews != null && localNews.isNotEmpty()) {
            historyResult.setValue(Response2(0, StringDecoder.decode(byteArrayOf(), 109), localNews))
        }

    }
    fun loadNews(clear: Boolean, keyword: String?) {
        launch {
            // A refresh always asks for page 1; otherwise it asks for the page after the last
            // successful one, so a counter of 3 gives page 4.
            val page = if (clear) 1 else pageCounter.get() + 1
            val cacheManager = NewsCacheManager.getInstance()

            var response:Response2<List<Attachment>>
            response = if (cacheManager.cachedIndex == NewsLoadManager.getInstance().getSourceKind() &&
                keyword == cacheManager.lastKey
            ) {
                val cached = cacheManager.cachedNews
                if (cached != null && cached.isNotEmpty()) {

                        LogUtil.info(DefaultLogTag.getInstance(),
                            StringDecoder.decode(byteArrayOf(), 193),
                            ByteStringDecoder.decode(byteArrayOf(), 220))
                        // Clearing the cache means it is served only once, and the next matching
                        // call goes to NewsLoadManager.
                        cacheManager.lastKey = null
                        cacheManager.cachedNews = null
                    Response2(
                        0, StringDecoder.decode(byteArrayOf(), 109), cached
                    )
                } else {
                    NewsLoadManager.getInstance().loadNews(keyword, page)
                }

            } else {
                NewsLoadManager.getInstance().loadNews(keyword, page)
            }



            // The counter advances only on success, so a failed page is requested again on the
            // next call.
            if (response.isSuccess) {
                pageCounter.set(page)
            }
            if (clear) {
                historyResult.setValue(response)
                // A failed refresh falls back to locally stored history for the same keyword.
                if (!response.isSuccess) {
                    loadHistory(keyword)
                }
            } else {
                newsResult.setValue(response)
            }
        }
    }
    // Inserts a NewsKey entry after every page-size items; the leftover count carries over to the next call.
    fun insertItems(refresh: Boolean, origin: List<Any>): List<Any> {

        val config = ConfigStore.getInstance()
        if (config.isEnabled()) {
           return  origin
        }
        val result = origin.toMutableList()
        if (refresh) {
            isFirstLoad = true
            offset = 0
        }


        // With initial level 3, max level 5, offset 0 and eight items, an entry goes in at index 3
        // and the next index is 3+6=9, which is not below the new size 9. The offset then becomes
        // 9-(9-5)=5, so the next call inserts at index 0.
        var index = getPageSize() - offset
        // This clamp applies when the carried count exceeds the current page size, for example
        // after the page size changes.
        if (index < 0) index = 0

        while (index < result.size) {
            val item = NewsKey(
                StringDecoder.decode(byteArrayOf(), 244),
                NewsItemStyles.randomStrategy(),
                NewsItemStyles.createItemDecoration()
            )

            result.add(index, item)
            isFirstLoad = false
            // Adding one skips the entry just inserted; by this point the page size read here is
            // already the max level.
            index += getPageSize() + 1
        }


        offset = result.size - (index - getPageSize())
        return result
    }
    private fun getPageSize():Int{
        return if (isFirstLoad) ConfigStore.getInstance().getInitialLevel() else ConfigStore.getInstance().getMaxLevel()
    }
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 57)
        private val TOKEN = StringDecoder.decode(byteArrayOf(), 247)
    }
}
