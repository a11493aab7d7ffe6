/*
 * Defines an open tab entry of type 3 whose checkLoginAndNavigate runs a chain of guards before it
 * allows navigation. The guards are tried in a fixed order: AppProxy.isStartLrAllowed, then
 * EventThrottle.isFeatureEnabled with the app context, isServiceEnabled and isRegionBlocked. The
 * first guard that holds logs a message and returns false. Only when none holds does the method
 * look up a tab item by a decoded type string and return whether one was found.
 */
package app.drawer.items

import androidx.fragment.app.Fragment
import app.fragment.route.FragmentObservable
import app.tabs.TabHelper
import app.common.base.ui.tabs.model.TabItem
import app.diagnostics.util.AnalyticsDispatcher
import app.diagnostics.util.EventThrottle
import app.diagnostics.util.AppProxy
import app.di.mmkv.AppComponentHolder
import app.crypto.StringCipher as StringCodec
import app.logging.AdEventLogger
import cn.umvandroiduq.ptctsalloy.R
import lib.event.core.callback.ClickCallback
import app.crypto.StringCipher as StringDecoder

open class SquareTab : TabItem() {

    override fun getType(): Int = 3

    override fun getTitle(): String {
        return StringCodec.decode(byteArrayOf(), 174)
    }

    override fun getFragment(): Fragment? {
        return null
    }

    override fun getIconRes(): Int {
        return R.drawable.av_
    }

    override fun onTabClick() {
        AnalyticsDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 97))
    }

    /**
     * Reordering the guards changes which message is logged and which report is sent when several
     * conditions hold at once, because only the first match runs.
     */
    override fun checkLoginAndNavigate(): Boolean {
        if (AppProxy.isStartLrAllowed()) {
            AdEventLogger.tag(StringCodec.decode(byteArrayOf(), 151))
                .log(StringDecoder.decode(byteArrayOf(), 136))
            return false
        }
        if (EventThrottle.isFeatureEnabled(AppComponentHolder.baseAppComponent.context())) {
            // All three EventThrottle branches report before logging, each through a different
            // EventThrottle method but with the same argument 4.
            EventThrottle.reportRetry(4)
            val prefix = StringDecoder.decode(byteArrayOf(), 207)
            val bytes = byteArrayOf()
            // Undo the chained XOR, then apply the key to the first byte
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // The loop walks from the last index down to 1, so each byte is combined with its
            // predecessor before that predecessor changes; index 0 has no predecessor and is
            // combined with the fixed key instead.
            bytes[0] = (bytes[0].toInt() xor 198).toByte()
            // The decoded prefix and the rebuilt UTF-8 text are printed together as a single
            // message.
            AdEventLogger.print(prefix + String(bytes, Charsets.UTF_8))
            return false
        }
        if (EventThrottle.isServiceEnabled()) {
            EventThrottle.reportThrottled(4)
            val prefix = StringCodec.decode(byteArrayOf(), 191)
            val bytes = byteArrayOf()
            // Undo the chained XOR, then apply the key to the first byte
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 121).toByte()
            AdEventLogger.print(prefix + String(bytes, Charsets.UTF_8))
            return false
        }
        if (EventThrottle.isRegionBlocked()) {
            EventThrottle.reportValue(4)
            val prefix = StringDecoder.decode(byteArrayOf(), 230)
            val bytes = byteArrayOf()
            // Undo the chained XOR, then apply the key to the first byte
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 233).toByte()
            AdEventLogger.print(prefix + String(bytes, Charsets.UTF_8))
            return false
        }
        // Reached only when no guard above matched; a null lookup result yields false.
        val item = TabHelper.findItemByType(StringCodec.decode(byteArrayOf(), 236))
        if (item != null) {
            return true
        }
        return false
    }

    override fun createFragment(): ClickCallback<Fragment> {
        return FragmentObservable(StringCodec.decode(byteArrayOf(), 48))
    }
}
