package ad.gdt.render

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.nativ.VideoPreloadListener
import com.qq.e.ads.nativ.widget.NativeAdContainer
import com.qq.e.comm.constants.AdPatternType
import com.qq.e.comm.util.AdError
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GDT adapter's callbacks turn the vendor's native ad into the SDK core's ad data and bind the drawn views to it. */
@RunWith(RobolectricTestRunner::class)
class GdtNativeUnifiedListenerTest {
    /** A vendor ad of three images that records what the adapter binds. */
    private class GroupAd : NativeUnifiedADData {
        var bound: NativeAdContainer? = null
        var events: NativeADEventListenerWithClickInfo? = null
        var destroyed = false
        override fun getTitle() = "title"
        override fun getDesc() = "desc"
        override fun getIconUrl(): String? = null
        override fun getImgUrl(): String? = null
        override fun getImgList() = listOf("file:///a.png", "file:///b.png", "file:///c.png")
        override fun getAdPatternType() = AdPatternType.NATIVE_3IMAGE
        override fun isAppAd() = false
        override fun getAppStatus() = 0
        override fun getProgress() = 0
        override fun pauseVideo() = Unit
        override fun preloadVideo(listener: VideoPreloadListener?) = Unit
        override fun bindAdToView(c: Context?, container: NativeAdContainer, p: FrameLayout.LayoutParams?, v: List<View>?) {
            bound = container
        }
        override fun setNativeAdEventListener(listener: NativeADEventListenerWithClickInfo) {
            events = listener
        }
        override fun destroy() {
            destroyed = true
        }
    }

    @Test
    fun loadedAdIsKeptBoundClickedAndDestroyedOnClose() {
        val renderer = GdtNativeRenderer()
        val param = ADParam()
        val ad = GroupAd()
        GdtNativeUnifiedListener(renderer, param).onADLoaded(listOf(ad))
        val data = renderer.nativeDataMap[param.id]
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.status)
        assertEquals(listOf("title", "desc", "点击浏览", "GroupImgs"), listOf(data.mTitle, data.mDesc, data.mButtonText, data.renderType))
        assertEquals(ad.imgList, data.mImageList)
        assertEquals("file:///a.png", data.mIconUrl)

        val context = RuntimeEnvironment.getApplication()
        val group = FrameLayout(context)
        FrameLayout(context).addView(group)
        val title = TextView(context)
        group.addView(title)
        data.bindView(group, listOf<View>(title), FrameLayout.LayoutParams(-1, -1))
        assertSame(group, ad.bound!!.parent)
        assertSame(ad.bound, title.parent)
        ad.events!!.onADClicked(title)
        assertEquals(1, param.clicks)
        param.setStatusClosed()
        assertTrue(ad.destroyed)
    }

    @Test
    fun noAdFailsTheLoad() {
        val param = ADParam()
        GdtNativeUnifiedListener(GdtNativeRenderer(), param).onNoAD(AdError(5004, "no fill"))
        assertEquals(listOf(ADParam.ADItemStaus_LoadFail, "5004", "no fill"), listOf(param.status, param.errorCode, param.errorMessage))
    }
}
