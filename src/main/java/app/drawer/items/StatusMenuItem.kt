/*
 * Declares a SquareTab of type 801 whose checkLoginAndNavigate runs the same ordered chain of
 * checks as ExtraMenuItem, but passes 5 to the EventThrottle report calls instead of 2. Type and
 * icon come from overridden getter functions rather than properties. The route is a
 * FragmentObservable over a decoded string, and chainXorDecode is a private copy of the
 * ExtraMenuItem helper.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.tabs.TabHelper
import app.fragment.route.FragmentObservable
import app.diagnostics.util.EventThrottle
import app.diagnostics.util.AppProxy
import app.crypto.StringCipher as StringDecoder
import app.crypto.StringCipher
import app.di.mmkv.AppComponentHolder
import app.logging.AdEventLogger
import cn.umvandroiduq.ptctsalloy.R
import stream.fragment.source.api.FragmentSource

class StatusMenuItem : SquareTab() {

    override fun getType() = 801

    override fun getIconRes() = R.drawable.zlg

    override fun checkLoginAndNavigate(): Boolean
        {
            // Returns true only when none of the earlier checks matched and TabHelper finds an
            // item of the decoded type. Any earlier branch that matches reports its event and then
            // ends in false.
            when {
                AppProxy.isStartLrAllowed() -> AdEventLogger.withEvent(StringCipher.decode(byteArrayOf(), 74))
                    .send(StringDecoder.decode(byteArrayOf(), 205))
                EventThrottle.isFeatureEnabled(AppComponentHolder.baseAppComponent.context) -> {
                    EventThrottle.reportRetry(5)
                    AdEventLogger.log(StringDecoder.decode(byteArrayOf(), 65) + chainXorDecode(byteArrayOf(), 198))
                }
                EventThrottle.isServiceEnabled() -> {
                    EventThrottle.reportThrottled(5)
                    AdEventLogger.log(StringDecoder.decode(byteArrayOf(), 50) + chainXorDecode(byteArrayOf(), 121))
                }
                EventThrottle.isRegionBlocked() -> {
                    EventThrottle.reportValue(5)
                    AdEventLogger.log(StringDecoder.decode(byteArrayOf(), 163) + chainXorDecode(byteArrayOf(), 233))
                }
                TabHelper.findItemByType(StringDecoder.decode(byteArrayOf(), 124)) != null -> return true
            }
            return false
        }

    override fun createFragment(): FragmentSource<Fragment> = FragmentObservable(StringDecoder.decode(byteArrayOf(), 12))

    // Undoes the chained XOR applied to the inline string bytes
    private fun chainXorDecode(bs: ByteArray, seed: Int): String {
        // Decodes in place from the last byte down, so the array passed in is modified rather than
        // copied.
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor seed).toByte()
        return String(bs)
    }
}
