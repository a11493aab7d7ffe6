/*
 * Declares an open drawer tab of type 4 whose visibility comes from an ordered chain of checks
 * that report events before deciding. Only the first true condition in isVisible runs. Only the
 * last condition can make the item visible: TabHelper finding another tab by a decoded type.
 * Strings are decoded on each use, through StringCipher or the local chainXorDecode.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.core.common.tabs.item.base.TabItem
import app.tabs.TabHelper
import app.fragment.route.FragmentObservable
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.EventThrottle
import app.diagnostics.util.AppProxy
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import cn.umvandroiduq.ptctsalloy.R
import stream.fragment.source.api.FragmentSource

open class ExtraMenuItem : TabItem() {

    override val type = 4

    override val iconRes = R.drawable.bfg

    override val title: String
        get() = StringCipher.decode(byteArrayOf(), 223)

    override val fragment: Fragment? = null

    override fun createFragment(): FragmentSource<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 77))

    override val isVisible: Boolean
        get() {
            // Because when stops at the first match, a true earlier check (start allowed, feature,
            // service or region) sends or logs its event and then reaches return false, skipping
            // the TabHelper lookup.
            when {
                AppProxy.isStartLrAllowed() -> AdEventLogger.withEvent(StringDecoder.decode(byteArrayOf(), 166))
                    .send(StringDecoder.decode(byteArrayOf(), 234))
                EventThrottle.isFeatureEnabled(AppComponentHolder.baseAppComponent.context) -> {
                    // Every EventThrottle report call in this class passes 2; StatusMenuItem
                    // passes 5 at the same points.
                    EventThrottle.reportRetry(2)
                    AdEventLogger.log(StringDecoder.decode(byteArrayOf(), 193) + chainXorDecode(byteArrayOf(), 198))
                }
                EventThrottle.isServiceEnabled() -> {
                    EventThrottle.reportThrottled(2)
                    AdEventLogger.log(StringCipher.decode(byteArrayOf(), 125) + chainXorDecode(byteArrayOf(), 121))
                }
                EventThrottle.isRegionBlocked() -> {
                    EventThrottle.reportValue(2)
                    AdEventLogger.log(StringDecoder.decode(byteArrayOf(), 30) + chainXorDecode(byteArrayOf(), 233))
                }
                TabHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 114)) != null -> return true
            }
            return false
        }

    override val isHidden: Boolean
        get() = false

    override fun onClick() {
        AnalyticsDispatcher.Logger.log(StringCipher.decode(byteArrayOf(), 81))
    }

    // Undoes the chained XOR applied to the inline string bytes
    private fun chainXorDecode(bs: ByteArray, seed: Int): String {
        // Walking from the end down keeps each bs[i - 1] still encoded when it is used. For bytes
        // [5, 3] with seed 1, index 1 becomes 3 xor 5 = 6, then index 0 becomes 5 xor 1 = 4,
        // giving [4, 6]; the caller's array is overwritten in place.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor seed).toByte()
        return String(bs)
    }
}
