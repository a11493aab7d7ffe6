package app.draw.ad.view

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.draw.comment.DrawCoverHolder
import app.draw.comment.DrawCoverItem
import app.draw.comment.DrawPageFragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The DP draw widget: an empty pager of the feed's pages; its first page makes a holder by item type and shows the drag tip. */
@RunWith(RobolectricTestRunner::class)
class DrawPageTest {
    @Test
    fun drawWidgetOpensEmptyAndFirstPageShowsDragTip() {
        val page = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()).fragment as DrawPageFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertEquals(0, page.pager.adapter!!.count)

        page.showRedFirstTip = true
        page.adapter.appendData(listOf(DrawCoverItem()))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(page.pager.getChildAt(0).tag is DrawCoverHolder)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(View.GONE, page.dragTip.tipView.visibility)
        assertEquals(activity.getString(R.string.ttdp_red_first_tip), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPageDestroyedTwiceIsStillReusedForItsType() {
        val page = DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()).fragment as DrawPageFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.adapter.appendData(listOf(DrawCoverItem()))
        val holder = page.adapter.instantiateItem(page.pager, 0)
        page.adapter.destroyItem(page.pager, 0, holder)
        page.adapter.destroyItem(page.pager, 0, page.adapter.instantiateItem(page.pager, 0))
        assertSame(holder, page.adapter.instantiateItem(page.pager, 0))
    }
}
