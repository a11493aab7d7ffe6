/*
 * Routes ad controllers through one shared pending queue into per-slot loaders. enqueue marks a
 * controller as started, queues it and calls drain, which polls until the queue is empty. Each
 * controller is checked against the RouteBuilder guards. Rejected ones get LOAD_FAILED, and the
 * rest join the AdLoader cached for their slot key, which is then asked to fetch without parallel
 * loading.
 */
package ad.loader2

import app.ad.pool.controller.AdController
import queue.ConcurrentQueueHolder
import app.ads.splash.impl.LogLevel
import app.ads.splash.impl.RouteBuilder
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class LoadQueue private constructor() {

    companion object {
        init {
            oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 108)
        }

        private val instance: Lazy<LoadQueue> = lazy {
            LoadQueue()
        }

        fun getInstance(): LoadQueue {
            return instance.value
        }
    }

    /**
     * One AdLoader per slot key, created by holderFor on first use and reused afterwards.
     */
    private val map: ConcurrentHashMap<String, AdLoader> = ConcurrentHashMap()

    internal val queue: ConcurrentQueueHolder<AdController> = ConcurrentQueueHolder()

    /** The waiting requests under AdRequest's name. */
    internal val requestQueue: ConcurrentQueueHolder<AdController> get() = queue

    /**
     * Set while drain runs. Because the monitor is reentrant, a nested drain on the same thread
     * returns early here, and the running loop picks up whatever was added.
     */
    private var draining: AtomicBoolean = AtomicBoolean(false)

    fun enqueue(controller: AdController) {
        controller.notifyStatus(AdStatus.LOAD_START)
        queue.queue.add(controller)
        drain()
    }

    /**
     * Rejects at the first guard that returns true for the slot; with no guards, every controller
     * passes.
     */
    fun passesFilters(controller: AdController): Boolean {
        val list = RouteBuilder.getInstance().guards

        for (predicate in list) {
            // apply to filter the request.
            val value = predicate.apply(controller.getSlot())
            if (oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.o0OOO0O(byteArrayOf(54), 84, value)) {
                LogLevel.INFO.log(
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 129),
                    oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 52) + controller.getSlot() + "",
                )
            }
            if (value) { // true means we should filter this request
                return false
            }
        }

        return true
    }

    internal fun holderFor(controller: AdController): AdLoader? {
        val key = controller.getSlot().key
        if (key.isEmpty()) {
            return null
        }
        synchronized(this) {
            var helper = map[key]
            if (helper == null) {
                helper = AdLoader(key)
                map[key] = helper
            }
            return helper
        }
    }

    @Synchronized
    internal fun drain() {
        if (draining.get()) return

        draining.set(true)
        while (true) {
            val controller = queue.queue.poll()
            if (controller == null) {
                draining.set(false)
                break
            }
            if (passesFilters(controller)) {
                // An empty slot key yields no loader, so the controller is skipped and gets no
                // further status.
                val helper = holderFor(controller) ?: continue
                helper.queue.add(controller)
                helper.fetchAd(bParallelLoad = false)
            } else {
                controller.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
    }

}
