package app.network.hotspot

import com.google.gson.reflect.TypeToken
import json.support.provider.GsonProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** C10: the hot search words API for SearchViewModel. */
class HotspotApiHolderTest {
    @Test
    fun serviceStopsAtTheHiddenBaseUrl() {
        // its base URL is a hidden string (decoder 29): Retrofit refuses the empty address
        val stop = assertThrows(IllegalArgumentException::class.java) { HotspotApiHolder.service.value }
        assertTrue(stop.message!!, stop.message!!.contains("URL scheme"))
    }

    @Test
    fun hotWordsAreReadUnderTheirConfigNames() {
        val type = object : TypeToken<ApiResponse<HotwordsData>>() {}.type
        val response: ApiResponse<HotwordsData> = GsonProvider.create().fromJson(
            """{"success":1,"result":{"topwords":[{"keyword":"rain","searches":7},{"keyword":"snow"}]}}""", type)
        assertEquals(listOf("rain", "snow"), response.result!!.topwords!!.map { it.keyword })
    }
}
