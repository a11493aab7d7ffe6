/*
 * Builds the header map sent with requests from three parts: device details computed once, a
 * source mode cached for 30 seconds, and a region tag. buildHeaders calls the other members and
 * catches any exception, so a failure leaves only the entries added before it.
 */
package app.net.meta

import android.os.Build
import app.di.mmkv.AppComponentHolder
import app.ad.kit.base.util.common.AdProvider
import app.ad.kit.base.util.common.TimedCache
import app.ad.kit.config.region.RegionConfig
import app.device.env.detect.Environment2
import app.diagnostics.util.AppProxy
import app.rom.property.RomPropertyReader
import app.sdk.core.router.source.SourceMode
import app.crypto.StringCipher as StringDecoder
import java.util.Locale
import app.crypto.StringCipher

internal object RequestMetadata {

    @JvmField
    val sourceCache = TimedCache<String>(30000L)

    @JvmField
    val deviceInfo = lazy {
        linkedMapOf(
            StringDecoder.decode(byteArrayOf(), 184) to Build.BRAND,
            StringDecoder.decode(byteArrayOf(), 21) to Build.MODEL,
            StringCipher.decode(byteArrayOf(), 207) to Build.VERSION.SDK_INT.toString(),
            StringDecoder.decode(byteArrayOf(), 140) to RomPropertyReader().getSystemProperty(),
            StringCipher.decode(byteArrayOf(), 103) to Environment2.result.value,
            StringDecoder.decode(byteArrayOf(), 13) to AppProxy.lsn
        )
    }

    fun getFilteredTag(isDebug: Boolean): String {
        // Returns empty until the proxy is ready; when it is ready but not initialized, the tag is
        // also empty.
        if (!AppProxy.isReady) return ""

        val currentTag = if (AppProxy.initialized)
            AdProvider.getRegion(AppComponentHolder.baseAppComponent.getContext()).lowercase(Locale.getDefault())
        else ""

        // Outside debug, a region passes only if it contains the primary or secondary configured
        // region; any other region gives empty text.
        return when {
            isDebug -> currentTag
            currentTag.contains(RegionConfig.primaryRegion()) || currentTag.contains(RegionConfig.secondaryRegion()) -> currentTag
            else -> ""
        }
    }

    // returns the cached source mode, computing and caching it again once it has expired
    fun getSourceMode(): String {
        val cache = sourceCache
        val cached = cache.get()
        // A null or empty cached value counts as unset or expired; TimedCache enforces the 30000
        // ms lifetime.
        if (!cached.isNullOrEmpty()) return cached
        val source = if (SourceMode.isEnabled())
            StringCipher.decode(byteArrayOf(), 97)
        else
            StringCipher.decode(byteArrayOf(), 244)
        // Value and timestamp are both set, so the 30-second window starts from this computation.
        cache.value = source
        cache.timestamp = System.currentTimeMillis()
        return source
    }

    fun buildHeaders(isDebug: Boolean): HashMap<String, String> = hashMapOf<String, String>().apply {
        try {
            putAll(deviceInfo.value)
            put(StringDecoder.decode(byteArrayOf(), 12), getSourceMode())
            put(StringDecoder.decode(byteArrayOf(), 65), getFilteredTag(isDebug))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
