package ad.manager.callback

import ad.mediation.config.AdSourceInfo
import app.ad.config.AdHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A load task's bookkeeping of the SDK's answers: a load that ends well records no failure, and a click keeps the ad open. */
@RunWith(RobolectricTestRunner::class)
class AdTaskTest {
    @Test
    fun aLoadThatEndsWellRecordsNoFailure() {
        val task = AdTask(AdSourceInfo("place", "feed", "unit"))
        task.onAdLoaded(null)
        task.onLoadComplete()
        assertFalse(task.hasError.get())
    }

    @Test
    fun aClickedAdIsCountedAndStaysOpen() {
        val param = ADParam()
        AdHelper.updateAdStatus(param, AdStatus.clicked)
        assertEquals(1, param.clicks)
        assertFalse(param.isDiscarded)
    }
}
