/*
 * Keeps one process-wide, in-memory cache of a news source's tab list and the news for its first
 * tab, and refreshes it in the background. load starts refreshCache on the IO dispatcher unless
 * the isLoading flag shows a refresh is running, then passes the outcome to the callback.
 * refreshCache checks the current source kind and the time since a stored timestamp against the
 * configured timeout. When the cache is stale it resets cachedIndex, so that cacheTab and
 * cacheNews fetch again, and on success it records the source and the current time.
 */
package app.news.cache

import app.download.model.Callback2
import app.fragment.pagers.DefaultLogTag
import app.fragment.pagers.ConfigStore
import app.ui.transition.model.Attachment
import app.ui.transition.model.StringPair
import app.log2.LogUtil
import app.storage.PrefsStore
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher as BuilderDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.crypto.StringCipher
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

class NewsCacheManager private constructor() {
    var tabCache: List<StringPair>? = null
    /**
     * The value -1 means there is no valid cache; cacheTab and cacheNews return their stored lists
     * only while the requested source index equals this value.
     */
    var cachedIndex = -1
    var lastKey: String? = null
    var cachedNews: List<Attachment>? = null
    /**
     * This flag is true while refreshCache runs, and load reads it so that it does not start a
     * second refresh.
     */
    private val isLoading = AtomicBoolean(false)

    companion object {
        // lazy creates the single instance on first access, and the private constructor makes this
        // the only way to obtain one.
        val instance: NewsCacheManager by lazy { NewsCacheManager() }

        @JvmName("instanceOf") fun getInstance(): NewsCacheManager = instance

        init {
            // decoded at class load, results unused
            StringCipher.decode(byteArrayOf(), 38)
            StringDecoder.decode(byteArrayOf(), 36)
        }
    }

    /**
     * This returns at once: the callback, if given, runs later on an IO thread, and it is never
     * called when a refresh is already in progress.
     */
    fun load(callback: Callback2<Boolean>?) {
        if (isLoading.get()) {
            LogUtil.info(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 18), StringDecoder.decode(byteArrayOf(), 136))
            return
        }

        GlobalScope.launch(Dispatchers.IO) {
            val success = refreshCache()
            callback?.accept(success)
        }
    }

    suspend fun refreshCache(): Boolean {
        LogUtil.info(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 214), StringDecoder.decode(byteArrayOf(), 22))
        isLoading.set(true)

        // The timestamp is read with a default of 0, so when it is absent the difference is the
        // whole current time and the cache is stale unless the timeout is larger. For example,
        // with cachedIndex 2, source kind 2, an age of 30000 ms and a timeout of 60000 ms, the
        // cache is fresh and the method returns false.
        val currentIndex = NewsLoadManager.getInstance().getSourceKind()
        val currentTime = Date().time
        val timeSinceLastCache = currentTime - PrefsStore.getPrefs()
            .getLong(StringDecoder.decode(byteArrayOf(), 254), 0)
        val timeout = ConfigStore.getInstance().timeoutMillis

        // cache is still fresh: nothing is reloaded and the result is false
        if (currentIndex == cachedIndex && timeSinceLastCache < timeout) {
            val message = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 229)).append(timeSinceLastCache)
                .append(StringCipher.decode(byteArrayOf(), 84)).append(timeout)
            LogUtil.error(DefaultLogTag.INSTANCE, StringCipher.decode(byteArrayOf(), 7), BuilderDecoder.decodeInto(byteArrayOf(38, 123), 123, message))
            isLoading.set(false)
            LogUtil.info(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 194), StringCipher.decode(byteArrayOf(), 166) + false)
            return false
        }
        // the cache is old or of another source: tabs and news are loaded anew
        cachedIndex = -1

        // Because cachedIndex was reset first, cacheTab and cacheNews ignore their stored lists
        // here and load from the data source.
        val tabList = cacheTab(currentIndex)
        if (tabList.isNullOrEmpty()) {
            LogUtil.error(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 185), StringCipher.decode(byteArrayOf(), 211))
            isLoading.set(false)
            LogUtil.info(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 194), StringCipher.decode(byteArrayOf(), 166) + false)
            return false
        }

        // Only the first tab's key is loaded; a null or empty news list makes the refresh fail and
        // leaves cachedIndex at -1.
        val newsList = cacheNews(currentIndex, tabList[0].key)
        val success = !newsList.isNullOrEmpty()

        if (success) {
            cachedIndex = currentIndex
            val now = Date().time
            PrefsStore.put(StringCipher.decode(byteArrayOf(), 148), now)
        }

        isLoading.set(false)
        LogUtil.info(DefaultLogTag.INSTANCE, StringDecoder.decode(byteArrayOf(), 194), StringCipher.decode(byteArrayOf(), 166) + success)

        return success
    }

    suspend fun cacheTab(sourceIndex: Int): List<StringPair>? {
        // A fetched null or empty list leaves tabCache unchanged but is still returned, which
        // makes refreshCache fail.
        var localCache = if (sourceIndex == cachedIndex) tabCache else null
        if (localCache != null) return localCache

        val config = ConfigStore.getInstance()
        localCache = NewsLoadManager.getInstance().getDataSource().loadNews(0).data
        if (!localCache.isNullOrEmpty()) {
            tabCache = localCache
        }
        return localCache
    }

    suspend fun cacheNews(sourceIndex: Int, firstKey: String): List<Attachment>? {
        var localCache = if (sourceIndex == cachedIndex) cachedNews else null
        if (localCache != null) return localCache

        // This requests page 1 for firstKey; lastKey and cachedNews are updated only when the
        // result is non-empty.
        val result = NewsLoadManager.getInstance().loadNews(firstKey, 1)
        localCache = result.data

        if (!localCache.isNullOrEmpty()) {
            lastKey = firstKey
            cachedNews = localCache
        }
        return localCache
    }
}
