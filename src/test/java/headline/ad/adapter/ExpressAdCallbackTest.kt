package headline.ad.adapter

import android.app.Activity
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.libAD.adapter.HeadlineAdapter
import com.vimedia.ad.common.ADParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Pangle express interstitial's callbacks carry the vendor's answer into the ad's state and the adapter. */
@RunWith(RobolectricTestRunner::class)
class ExpressAdCallbackTest {
    /** A vendor ad that renders its view at once and shows it. */
    private class RenderingAd(val view: View) : TTNativeExpressAd {
        var listener: TTNativeExpressAd.ExpressAdInteractionListener? = null
        override fun getMediaExtraInfo(): Map<String, Any> = mapOf("request_id" to "r1")
        override fun setExpressInteractionListener(listener: TTNativeExpressAd.ExpressAdInteractionListener) {
            this.listener = listener
        }
        override fun setDislikeCallback(activity: Activity?, callback: TTAdDislike.DislikeInteractionCallback?) = Unit
        override fun render() {
            listener!!.onRenderSuccess(view, 300f, 200f)
        }
    }

    @Test
    fun loadedAdRendersShowsAndIsReleasedOnDismiss() {
        val adapter = HeadlineAdapter()
        val param = ADParam()
        val ad = RenderingAd(View(RuntimeEnvironment.getApplication()))
        ExpressPlaqueAdListener(adapter, param).onNativeExpressAdLoad(listOf(ad))
        assertTrue(param.isDataLoaded)
        assertEquals("r1", param.getExtraInfo("request_id"))
        assertEquals(ADParam.ADItemStaus_LoadSuccess, param.status)
        assertSame(ad.view, adapter.plaqueViews[param.id])
        val shown = ad.listener as TTNativeExpressAd.AdInteractionListener
        shown.onAdShow(ad.view, 1)
        shown.onAdDismiss()
        assertEquals(ADParam.ADItemStaus_Opened, param.status)
        assertTrue(adapter.expressAds.isEmpty() && adapter.adShownStates.isEmpty())
    }

    @Test
    fun emptyAnswerAndVendorErrorFailTheLoad() {
        val param = ADParam()
        ExpressPlaqueAdListener(HeadlineAdapter(), param).onNativeExpressAdLoad(emptyList())
        assertEquals(ADParam.ADItemStaus_LoadFail, param.status)
        ExpressPlaqueAdListener(HeadlineAdapter(), param).onError(40001, "no fill")
        assertEquals("40001" to "no fill", param.errorCode to param.errorMessage)
    }
}
