/*
 * Loads Baidu CPU feed pages and hands each SDK callback to a waiting request. Requests queue in
 * pendingRequests, and the listener answers them oldest first. For example, with A then B queued,
 * the first onAdLoaded goes to A and a later onAdError goes to B. Each CpuFeedSingle is an
 * Observable that reaches its subscriber only after subscribeActual has stored a subscription.
 */
package app.cpu.feed

import android.content.Context

import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException

import java.util.LinkedList

import app.util.coroutine.CoroutineUtils
import app.logging.AdEventLogger

import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/** 百度 CPU 信息流加载器 */
class CpuFeedLoader(
    val context: Context,
    val placementId: String,
) {
    val logger get() = AdEventLogger.getLogger(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 104))

    /**
     * First-in, first-out queue that pairs SDK callbacks with requests; a request must be queued
     * before its callback arrives, or that callback finds nothing to answer.
     */
    val pendingRequests = LinkedList<CpuFeedSingle>()
    var pageNumber = 1
    var fontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Builds the manager with adListener and, in the same step, turns on the device-ID and
     * app-list permission settings.
     */
    val managerLazy = CoroutineUtils.lazyValue {
        NativeCPUManager(context, placementId, adListener).also { mgr ->
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }
    /**
     * Reads through managerLazy, so the permission settings are applied on first use of manager.
     */
    val manager by managerLazy

    val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdError(msg: String, code: Int) {
            val builder = StringBuilder()
            // The message is built from msg, then code, then placementId; the same text is logged
            // and carried by BaiduAdException.
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.Oooo000(byteArrayOf(), 110, builder, msg)
            oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.oOO0oOOO(byteArrayOf(), 142, builder, code)
            val text = builder.append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 136)).append(placementId).toString()
            logger.e(text)
            // An error uses up the oldest pending request; if it has no live subscription, the
            // error is dropped.
            pollRequest()?.apply {
                subscription?.let { if (!it.isDisposed) it.observer?.onError(BaiduAdException(text)) }
            }
        }

        override fun onAdLoaded(data: List<IBasicCPUData>) {
            logger.i(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 251) + data.size)
            // Both branches deliver, so an empty page still completes the request; with no pending
            // request, the method just returns.
            if (data.isNotEmpty()) pollRequest()?.deliver(data) ?: return
            else pollRequest()?.deliver(emptyList()) ?: return
        }

        override fun onDisLikeAdClick(p0: Int, p1: String?) {
            logger.d(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 162))
        }

        override fun onExitLp() {
            logger.d(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 90))
        }

        override fun onLpCustomEventCallBack(info: HashMap<String, Any>?) {
            logger.d(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 130))
        }

        override fun onVideoDownloadFailed() {
            logger.e(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 56))
        }

        override fun onVideoDownloadSuccess() {}
    }

    fun pollRequest(): CpuFeedSingle? {
        // Locks the queue itself so polls don't interleave with other code holding the same lock;
        // an empty queue yields null, which is logged as a warning.
        return synchronized(pendingRequests) {
            try { pendingRequests.poll() } catch (e: Exception) { null }
        }.also { if (it == null) logger.w(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 147)) }
    }

    init {
        logger.d(oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 202) + placementId + ")")
    }

    typealias PendingResult = CpuFeedSingle

    class CpuFeedSingle : Observable<List<IBasicCPUData>>() {
        /** The delivered page, mapped. */
        fun <R : Any> oOOoOO0O(mapper: (List<IBasicCPUData>) -> R): Observable<R> = map(mapper)

        var subscription: CpuFeedSubscription? = null

        /**
         * Only one subscription field exists, so a later subscriber replaces the earlier one and
         * alone receives deliver.
         */
        public override fun subscribeActual(subscriber: Observer<in List<IBasicCPUData>>) {
            CpuFeedSubscription(subscriber).also { subscriber.onSubscribe(it); subscription = it }
        }

        /**
         * Emits the page and then completes; nothing happens before subscription or after
         * disposal.
         */
        fun deliver(data: List<IBasicCPUData>) {
            subscription?.apply {
                if (!isDisposed) observer?.let { it.onNext(data); it.onComplete() }
            }
        }

        /**
         * run and onDispose do nothing, so disposing only sets the isDisposed flag that deliver
         * and onAdError check.
         */
        inner class CpuFeedSubscription(
            val observer: Observer<in List<IBasicCPUData>>,
        ) : MainThreadDisposable(), Runnable {
            override fun run() {}
            public override fun onDispose() {}
        }
    }
}
