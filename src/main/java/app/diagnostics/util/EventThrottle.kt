package app.diagnostics.util

import android.content.Context
import android.provider.Settings
import app.logging.AdEventLogger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * The three checks that keep a drawer tab (and its ads) hidden on a device that is not to see them:
 * USB debugging is on, a network proxy is set, or the device's region is one the online config blocks.
 * Each hidden tab reports which check hid it; the reports are counted by tab type.
 */
object EventThrottle {

    /** The regions (ISO country codes, upper case) that the online config blocks; none until it sets them. */
    @JvmStatic
    val blockedRegions: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val retries = ConcurrentHashMap<Int, Int>()
    private val throttled = ConcurrentHashMap<Int, Int>()
    private val values = ConcurrentHashMap<Int, Int>()
    private val logger = AdEventLogger.tag("EventThrottle")

    /** Whether USB debugging is on. */
    @JvmStatic
    fun isFeatureEnabled(context: Context): Boolean = adbEnabled(context) != 0

    /** Whether the traffic goes through a proxy. */
    @JvmStatic
    fun isServiceEnabled(): Boolean = proxyHost().isNotEmpty()

    /** Whether the device's region is blocked. */
    @JvmStatic
    fun isRegionBlocked(): Boolean = region().uppercase(Locale.ROOT) in blockedRegions

    /** Tab [type] was hidden as debugging is on. */
    @JvmStatic
    fun reportRetry(type: Int) = report(retries, type, "debugging")

    /** Tab [type] was hidden as a proxy is set. */
    @JvmStatic
    fun reportThrottled(type: Int) = report(throttled, type, "proxy")

    /** Tab [type] was hidden as the region is blocked. */
    @JvmStatic
    fun reportValue(type: Int) = report(values, type, "region")

    /** What the debugging check read (the tab container's log line). */
    @JvmStatic
    fun configDetail(): String = "adb_enabled=" + adbEnabled(app.di.mmkv.AppComponentHolder.appContext())

    /** What the proxy check read. */
    @JvmStatic
    fun readyDetail(): String = "http.proxyHost=" + proxyHost()

    /** What the region check read. */
    @JvmStatic
    fun regionDetail(): String = "region=" + region() + " blocked=" + blockedRegions

    /** Why a tab that one of the checks hid has no page. */
    @JvmStatic
    fun limitMessage(): String = "tab not shown on this device"

    // The same checks and reports under the names the tab container's view model calls (NetConfigHelper, AppRegionHelper).
    @JvmStatic fun filterConfig(context: Context): Boolean = isFeatureEnabled(context)
    @JvmStatic fun requestConfig(type: Int) = reportRetry(type)
    @JvmStatic fun isReady(): Boolean = isServiceEnabled()
    @JvmStatic fun init(type: Int) = reportThrottled(type)
    @JvmStatic fun regionConfig(): Boolean = isRegionBlocked()
    @JvmStatic fun requestRegion(type: Int) = reportValue(type)
    @JvmStatic fun isBlockRegion(): Boolean = isRegionBlocked()

    // What the checks and their details read
    private fun adbEnabled(context: Context) = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0)
    private fun proxyHost() = System.getProperty("http.proxyHost").orEmpty()
    private fun region() = Locale.getDefault().country

    private fun report(counts: MutableMap<Int, Int>, type: Int, reason: String) {
        val count = counts.merge(type, 1, Int::plus)
        logger.log("tab $type hidden ($reason), $count times")
    }
}
