package app.feed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N5: the feed server's page source asks with the page's filter, maps the answers, and serves the channel list it kept. */
@RunWith(RobolectricTestRunner::class)
class ItemSourceTest {
    private val asked = ArrayList<String>()
    private val server = object : FeedServerApi {
        override fun loadEntries(userId: String, token: String, filter: String, clientId: String, clientVersion: String, locale: String) =
            Single.just(Gson().fromJson<FeedResult>("""{"data":{"items":[{},{}]}}""", object : TypeToken<FeedResult>() {}.type)).also { asked.add(filter) }

        override fun loadItems(userId: String, token: String, clientId: String, clientVersion: String, locale: String) =
            Single.just(Gson().fromJson<ItemsResult>("""{"data":[{"name":"a","content":"1022","type":""}]}""", object : TypeToken<ItemsResult>() {}.type)).also { asked.add("items") }
    }

    @Test
    fun pagesAndChannelsComeFromTheServerOnceKept() {
        FeedRepository.instance = FeedRepository(server)
        FeedRepository.itemCache.set(null)
        try {
            val source = ItemSource("hot")
            assertEquals(2, source.fetchPage(1, 10).blockingGet().size)
            assertEquals(listOf(StatusItem("a", "1022", "")), source.fetchItems().blockingGet())
            assertEquals(listOf(StatusItem("a", "1022", "")), source.fetchItems().blockingGet())
            assertEquals(listOf("hot", "items"), asked)
        } finally {
            FeedRepository.instance = FeedRepository(FeedServerApi.Hidden)
            FeedRepository.itemCache.set(null)
        }
    }
}
