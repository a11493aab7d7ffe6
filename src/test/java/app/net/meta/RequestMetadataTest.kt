package app.net.meta

import android.content.Context
import android.telephony.TelephonyManager
import app.ad.kit.config.region.RegionConfig
import app.diagnostics.util.AppProxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The region tag is sent only once the app is ready, and outside debug only for the ad config's regions. */
@RunWith(RobolectricTestRunner::class)
class RequestMetadataTest {
    @Test
    fun regionTagPassesOnlyForTheConfiguredRegions() {
        val phone = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(phone).setSimCountryIso("CN")
        try {
            RegionConfig.primary = "hk"
            RegionConfig.secondary = "cn"
            assertEquals("", RequestMetadata.getFilteredTag(true))
            AppProxy.isReady = true
            assertEquals("cn", RequestMetadata.getFilteredTag(false))
            RegionConfig.secondary = "mo"
            assertEquals("", RequestMetadata.getFilteredTag(false))
            assertEquals("cn", RequestMetadata.getFilteredTag(true))
        } finally {
            AppProxy.isReady = false
            RegionConfig.primary = ""
            RegionConfig.secondary = ""
        }
    }
}
