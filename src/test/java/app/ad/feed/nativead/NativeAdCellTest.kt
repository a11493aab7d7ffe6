package app.ad.feed.nativead

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.model.AdPlacement
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An ad list cell: it asks the loader for its place's ad; no ad loader is set up, so the place answers ERROR and the cell stays empty. */
@RunWith(RobolectricTestRunner::class)
class NativeAdCellTest {
    @Test
    fun cellAsksItsPlaceAndReportsNoAd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val statuses = mutableListOf<AdStatus>()
        val adapter = NativeAdAdapter(activity) { statuses.add(it) }
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(activity), FrameLayout(activity)) as NativeAdAdapter.NativeAdViewHolder
        val placement = AdPlacement("feed_place", null)
        adapter.onBindViewHolder(holder, placement)
        assertEquals(listOf(AdStatus.ERROR), statuses)
        assertNull(placement.holder)
        assertEquals(0, holder.adContainer.childCount)
    }
}
