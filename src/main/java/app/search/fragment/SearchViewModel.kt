/*
 * Supplies the search screen with hot words and opens search results. fetchHotwords reads a cached
 * JSON list, refreshes it from the hotspot API when stale, and maps each entry to a SearchKey;
 * loadHotwords runs LoadSearchKeysCoroutine in viewModelScope. hotwordsSource feeds hotwords
 * through HotwordsMapFunction, so observers see only the first key. search stores the query, sends
 * an analytics event and opens SearchResultFragment with the query in its arguments.
 */
package app.search.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.network.hotspot.HotWord
import app.network.hotspot.HotspotApiHolder
import app.diagnostics.util.AnalyticsDispatcher
import base.common.log.AppLogger
import base.core.host.SearchHost
import base.core.mvvm.BaseViewModel
import base.core.resource.Resource
import base.core.resource.ResourceLiveData
import base.data.cache.loadCache
import base.data.cache.saveCache
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import common.json.JsonUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import navigation.host.FragmentNavigator
import runtime.outline.DecodedCalls
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher

class SearchViewModel : BaseViewModel() {

    companion object {
        /**
         * Runs once when the class is first initialized, and the decoded result is discarded.
         */
        init {
            StringCipher.decode(byteArrayOf(), 29)
        }
    }

    val hotwordsSource = ResourceLiveData<List<SearchKey>>()

    val hotwords: LiveData<Resource<SearchKey>> = Transformations.map(hotwordsSource, HotwordsMapFunction())

    val searchQuery = MutableLiveData<CharSequence>()

    suspend fun fetchHotwords(): List<SearchKey> {
        val cacheKey = StringCipher.decode(byteArrayOf(), 59)
        val cached = loadCache(cacheKey)
        // the cached list counts as expired once it is older than an hour
        val cache: Pair<List<HotWord>?, Boolean> = if (cached != null) {
            // The absolute age is compared, so a timestamp over an hour in the future also counts
            // as expired; an entry 30 minutes old is 1,800,000 ms, below the 3,600,000 ms limit.
            val expired = Math.abs(System.currentTimeMillis() - cached.timestamp) > TimeUnit.HOURS.toMillis(1)
            Pair(JsonUtils.parseList(cached.result, HotWord::class.java), expired)
        } else {
            Pair(null, true)
        }
        var hotwords = cache.first
        if (cache.second) {
            hotwords = run fetch@{
                val remote = try {
                    // Suspends until the API emits; missing data or list gives null.
                    HotspotApiHolder.api.getHotwords().awaitFirst().data?.list
                } catch (e: Exception) {
                    logger().error(e, ByteStringDecoder.decode(byteArrayOf(), 119))
                    // Any request failure ends the block with an empty list, which triggers the
                    // stale-cache fallback below.
                    return@fetch emptyList<HotWord>()
                }
                if (remote.isNullOrEmpty()) {
                    logger().info(StringCipher.decode(byteArrayOf(), 196))
                    emptyList()
                } else {
                    // Saving runs in its own coroutine, so the list is returned without waiting
                    // for the write.
                    viewModelScope.launch {
                        saveCache(cacheKey, JsonUtils.gson.toJson(remote))
                    }
                    remote
                }
            }
            // falls back to the expired cache when the request brought nothing
            if (hotwords.isNullOrEmpty()) {
                hotwords = cache.first
            }
        }
        // Null when no cached list was parsed and the fetch gave nothing.
        if (hotwords == null) {
            return emptyList()
        }
        // A hot word without a keyword becomes an empty-string key.
        return hotwords.map { SearchKey(it.keyword ?: "") }
    }

    /** Loads the hot words into [hotwordsSource] (LoadSearchKeysCoroutine), while the view model lives. */
    fun loadHotwords() {
        viewModelScope.launch { LoadSearchKeysCoroutine(this@SearchViewModel).run() }
    }

    fun search(value: String, searchHost: SearchHost) {
        searchQuery.value = value
        // The cast throws ClassCastException when the host is not a FragmentNavigator.
        val navigator = searchHost as FragmentNavigator?
        if (navigator != null) {
            // Only the analytics event gets the substitute for an empty query; the fragment
            // receives the raw value.
            val keyword = if (value.isEmpty()) StringCipher.decode(byteArrayOf(), 235) else value
            val params = DecodedCalls.newStringMap(byteArrayOf(), 87, keyword)
            params.put(StringCipher.decode(byteArrayOf(), 13), keyword)
            DecodedCalls.dispatchEvent(byteArrayOf(), 154, AnalyticsDispatcher, params)

            val bundle = Bundle()
            bundle.putString(ByteStringDecoder.decode(byteArrayOf(), 183), value)
            val fragment: Fragment = SearchResultFragment()
            fragment.arguments = bundle
            navigator.showFragment(fragment)
        }
    }

    fun logger(): AppLogger.Logger {
        // A logger is looked up on every call and none is kept.
        val logger = AppLogger.get(ByteStringDecoder.decode(byteArrayOf(), 95))

        return logger
    }

}
