package app.module.api.news.data.impl.hot

import app.news.api.suspend.cpuad.NewsCpuAdLoader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** N1: the news module's hot list asks the online news config first; with no page rule held it answers code 1. */
@RunWith(RobolectricTestRunner::class)
class LoadHotNewsTest {
    @Test
    fun withoutTheOnlineConfigTheHotListFails() {
        val result = runBlocking { loadHotNews(NewsCpuAdLoader(), 1, "") }
        assertEquals(1, result.code)
        assertNull(result.data)
    }
}
