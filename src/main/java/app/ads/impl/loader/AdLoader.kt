/*
 * Routes ad requests by slot name against the current route sequence taken from
 * RouteBuilder.peekRoute, looking up the slot's item with findItem(slot, 0) in canHandle, validate
 * and resolve alike. canHandle queues an AdRequestTask with a one-minute timer, validate asks
 * AdPoolManager to prepare the item, and resolve starts an AdSession on a ViewHost and returns it
 * as the host listener. When the route or the item is missing, each logs an error and returns
 * false or null, and canHandle and resolve also report an AdResult with AdStatus.ERROR to the
 * callback. confirm switches the native and utility debug flags only when AppFlags.debugEnabled is
 * set.
 */
package app.ads.impl.loader

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

import app.download.model.Callback2
import app.ads.api.core.route.AdResultCallback
import app.ads.splash.impl.RouteBuilder
import app.ads.splash.impl.RouteHandler
import app.ads.splash.impl.LogLevel
import app.view.host.HostListener
import app.view.host.ViewHost
import app.ad.feed.model.AdResult
import ad.mediation.config.AdSlotConfig
import ad.AdPoolManager
import ad.AdRequestTask
import ad.loader2.LoadQueue
import app.config.env.runtime.flags.AppFlags

import app.crypto.StringCipher
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as BuilderText

/**
 * Route handler that requests, prepares and shows ads by slot name.
 */
class AdLoader : RouteHandler {

    /**
     * A true result only means the task was queued, and the ad outcome arrives later through the
     * callback; on false the callback has already received the error result.
     */
    override fun canHandle(slotId: String, callback: Callback2<AdResult<AdSlotConfig>>): Boolean {
        val config = AdSlotConfig(slotId)
        val sequence = RouteBuilder.getInstance().peekRoute()
        // Without an active route no slot can be matched, so the request fails at once instead of
        // being queued.
        if (sequence == null) {
            LogLevel.error(
                StringCipher.decode(byteArrayOf(), 0x2D),
                StringCipher.decode(byteArrayOf(), 0xB9)
            )
            callback.accept(
                AdResult(
                    config, AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 0x66)
                )
            )
            return false
        }

        // The second argument is fixed at 0, the same value validate and resolve pass, so all
        // three look up the same item for a slot.
        val item = sequence.findItem(slotId, 0)
        if (item == null) {
            LogLevel.error(
                ByteStringDecoder.decode(byteArrayOf(), 0x24),
                BuilderText.toText(
                    byteArrayOf(), 0x37,
                    StringBuilder().also {
                        // The slot name goes into the builder so the logged message names the slot
                        // that had no item.
                        BuilderText.appendBuilder(byteArrayOf(), 0xD5, it, slotId)
                    }
                )
            )
            callback.accept(
                AdResult(
                    config, AdStatus.ERROR,
                    BuilderText.buildString(
                        byteArrayOf(), 0x7F,
                        StringBuilder().also {
                            BuilderText.appendText(byteArrayOf(), 0x3D, it, slotId)
                        }
                    )
                )
            )
            return false
        }

        val task = AdRequestTask(config, item, callback)
        // 60000 ms is one minute, and the timer is set before the task is handed to the queue.
        task.startTimer(60000L)
        LoadQueue.getInstance().enqueue(task)
        return true
    }

    /**
     * Both flags get 1 for enabled and 0 otherwise; outside debug mode the argument is ignored,
     * nothing changes, and false is returned.
     */
    override fun confirm(enabled: Boolean): Boolean {
        if (AppFlags.debugEnabled) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            return true
        }
        return false
    }

    /**
     * Repeats the route and item lookup without a callback, so failures are only logged, and the
     * result otherwise comes from AdPoolManager.tryPrepare.
     */
    override fun validate(slotId: String): Boolean {
        val sequence = RouteBuilder.getInstance().peekRoute()
        if (sequence == null) {
            LogLevel.error(
                StringCipher.decode(byteArrayOf(), 0x06),
                ByteStringDecoder.decode(byteArrayOf(), 0x8C)
            )
            return false
        }

        val item = sequence.findItem(slotId, 0)
        if (item == null) {
            LogLevel.error(
                ByteStringDecoder.decode(byteArrayOf(), 0x1B),
                ByteStringDecoder.decode(byteArrayOf(), 0xA5)
            )
            return false
        }

        return AdPoolManager.getInstance().tryPrepare(item)
    }

    override fun resolve(
        config: AdSlotConfig,
        host: ViewHost,
        callback: Callback2<AdResult<AdSlotConfig>>
    ): HostListener? {
        val sequence = RouteBuilder.getInstance().peekRoute()
        // Here the callback must be an AdResultCallback, because it is cast before accept in both
        // error branches.
        if (sequence == null) {
            LogLevel.error(
                StringCipher.decode(byteArrayOf(), 0xC1),
                StringCipher.decode(byteArrayOf(), 0xEA)
            )
            (callback as AdResultCallback).accept(
                AdResult(
                    config, AdStatus.ERROR,
                    StringCipher.decode(byteArrayOf(), 0xD9)
                )
            )
            return null
        }

        val item = sequence.findItem(config.name, 0)
        if (item == null) {
            LogLevel.error(
                ByteStringDecoder.decode(byteArrayOf(), 0x15),
                BuilderText.buildString(
                    byteArrayOf(), 0xE4,
                    StringBuilder().also {
                        it.append(ByteStringDecoder.decode(byteArrayOf(), 0xB1))
                        it.append(config.name)
                    }
                )
            )
            (callback as AdResultCallback).accept(
                AdResult(
                    config, AdStatus.ERROR,
                    BuilderText.toText(
                        byteArrayOf(), 0xEF,
                        StringBuilder().also {
                            it.append(StringCipher.decode(byteArrayOf(), 0x58))
                            it.append(config.name)
                        }
                    )
                )
            )
            return null
        }

        // Only a zero or negative value is replaced, using the per-type entry in RouteBuilder
        // extras; for example, 0 with no entry for item.type becomes 5000 ms.
        if (config.timestamp <= 0) {
            val timeout: Long = RouteBuilder.getInstance().extras[item.type] ?: 5000L
            config.timestamp = timeout
        }

        val session = AdSession(config, item, callback)
        // The session is returned so the caller can route host events to it as a HostListener.
        session.start(host, config.fallback, config.parent)
        return session
    }

    companion object {
        init {
            // Runs the decoder once when the class loads; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 0xB6)
        }
    }
}
