package app.feed

import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N5's saved feed: CacheSaver stores the list as JSON, and DataLoader reads the same items back. */
@RunWith(RobolectricTestRunner::class)
class FeedCacheTest {
    @Test
    fun aSavedListIsReadBack() {
        val saved = listOf(CpuItemBase().apply { title = "first"; url = "https://example.test/1" },
            CpuItemBase().apply { title = "second"; tags = listOf("a") })
        assertEquals(2, Observable.create(CacheSaver<CpuItemBase>(saved)).blockingFirst())

        @Suppress("UNCHECKED_CAST")
        val read = Observable.create(DataLoader.instance).blockingFirst() as List<CpuItemBase>
        assertEquals(listOf("first", "second"), read.map { it.title })
        assertEquals("https://example.test/1", read[0].url)
        assertEquals(listOf("a"), read[1].tags)
    }
}
