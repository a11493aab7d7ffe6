package app.ad.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.core.loader.impl.AdProvider
import app.ads.impl.loader.AdLoader
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen ad: AdManager starts AdActivity, which asks AdProvider for the place's ad. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun forcedAdOfAPlaceWithoutRouteFailsAndItsPageCloses() {
        AdProvider.instance.value = AdLoader()
        val statuses = mutableListOf<AdStatus?>()
        assertTrue(AdManager.startAdForUrl(caller, "place", true) { statuses += it })
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(AdActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertTrue(page.isFinishing)
    }

    @Test
    fun unforcedAdOfAPlaceNotReadyIsNotStarted() {
        val statuses = mutableListOf<AdStatus?>()
        assertFalse(AdManager.startAdForUrl(caller, "place", false) { statuses += it })
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(shadowOf(caller).nextStartedActivity)
    }
}
