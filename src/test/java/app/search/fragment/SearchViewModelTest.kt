package app.search.fragment

import base.core.resource.Resource
import base.data.cache.saveCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N10: the search page's hot words, loaded by LoadSearchKeysCoroutine into SearchViewModel. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @Test
    fun freshCachedHotWordsArePublishedAtMostTen() = runBlocking {
        // the cache key is a hidden string (decoder 59): "" here, as the decoder hands back
        saveCache("", (1..12).joinToString(",", "[", "]") { """{"keyword":"w$it","searches":$it}""" })
        val viewModel = SearchViewModel()
        LoadSearchKeysCoroutine(viewModel).run()
        val result = viewModel.hotwordsSource.value!!
        assertTrue(result.isSuccess())
        assertEquals((1..10).map { "w$it" }, result.data!!.map { it.keyword })
        viewModel.hotwords.observeForever {}
        assertEquals("w1", viewModel.hotwords.value!!.data!!.keyword)
    }

    @Test
    fun withoutCacheTheRequestStopsAtTheHiddenAddressAndTheListIsEmpty() = runBlocking {
        val viewModel = SearchViewModel()
        LoadSearchKeysCoroutine(viewModel).run()
        assertTrue(viewModel.hotwordsSource.value is Resource.Success)
        assertEquals(emptyList<SearchKey>(), viewModel.hotwordsSource.value!!.data)
    }
}
