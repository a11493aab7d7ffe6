package ad

import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import app.download.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preload pool: a place's request goes through the load queue to its place's loader, which finds no ad in the
 * pool (no online route allows the place) nor in the SDK (its stand-in has none), so the request ends without an ad.
 */
@RunWith(RobolectricTestRunner::class)
class AdRequestTaskTest {
    @Test
    fun requestOfAPlaceWithoutAnAdEnds() {
        val statuses = mutableListOf<AdStatus>()
        val request = AdRequestTask(AdSlotConfig("place"), AdSourceInfo("place", "feed", "unit"), Callback2 { statuses += it.status })
        request.start()
        assertEquals(listOf(AdStatus.LOAD_START, AdStatus.ERROR, AdStatus.LOAD_END), statuses)
    }
}
