package dp.widget.factory

import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetGridParams
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.bytedance.sdk.dp.DPWidgetBannerParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The DP SDK's factory is the delegate: direct widgets come from the SDK's factory, reflective calls without the SDK's proxy class give nothing. */
@RunWith(RobolectricTestRunner::class)
class WidgetFactoryDelegateTest {
    @Test
    fun directCallsServeAndReflectiveCallsFailQuietly() {
        val factory = DPSdk.factory()
        assertSame(WidgetFactoryDelegate.instance, factory)
        assertNotNull(factory.createNewsOneTab(DPWidgetNewsParams.obtain()).fragment)
        assertNull(factory.createDoubleFeed(DPWidgetGridParams.obtain()))
        assertNull(factory.getApiParams())
        val errors = mutableListOf<Int>()
        factory.loadBanner(DPWidgetBannerParams.obtain(), IDPWidgetFactory.Callback { code, _ -> errors.add(code) })
        assertEquals(emptyList<Int>(), errors)
    }
}
