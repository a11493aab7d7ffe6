package ad.nativead.adapter

import ad.mediation.config.AdSourceInfo
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ad.pool.core.entry.AdEntry
import app.ads.view.SingleMediaNativeRenderer
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A pooled ad whose vendor data has loaded is drawn as a card: its texts and image (its icon where it has no image), its views bound to the vendor. */
@RunWith(RobolectricTestRunner::class)
class NativeAdAdapterTest {
    @Test
    fun loadedAdIsDrawnAndBoundToTheVendor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var registered: List<View>? = null
        val data = NativeData().apply {
            mTitle = "Title"
            mDesc = "Body"
            mButtonText = "Open"
            mImageList = mutableListOf("file:///ad.png")
            mRegisterListener = NativeData.o0ooO0Oo { _, views, _ -> registered = views }
        }
        val param = ADParam().apply { setNativeDataLoadSuccess(data) }
        val entry = AdEntry(AdSourceInfo("place", "native", "place"), param)

        val card = entry.createHost(activity, "home", activity, null)
        assertEquals(listOf("Title", "Body", "Open", "file:///ad.png"), listOf(card.title, card.body, card.buttonText, card.clickUrl))
        assertSame(card, entry.createHost(activity, "home", activity, null))
        assertEquals("home", param.positionName)

        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val renderer = SingleMediaNativeRenderer()
        parent.addView(renderer.createView(activity, parent, card))
        assertSame(card.mainView, renderer.binding.containerLayout.getChildAt(0))
        assertEquals(listOf(renderer.binding.containerLayout, renderer.binding.adLogo), registered)

        assertTrue(entry.onLayoutReady())
        assertTrue(param.isSelfShown)
        assertEquals(ADParam.ADItemStaus_Opened, param.status)
    }

    @Test
    fun anAdWithNoImageShowsItsIcon() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val data = NativeData().apply { mTitle = "Title"; mImageList = mutableListOf(); mIconUrl = "file:///icon.png" }
        val entry = AdEntry(AdSourceInfo("place", "native", "place"), ADParam().apply { setNativeDataLoadSuccess(data) })
        assertEquals("file:///icon.png", (entry.createHost(activity, "home", activity, null).mainView as layout.UrlImageView).url)
    }
}
