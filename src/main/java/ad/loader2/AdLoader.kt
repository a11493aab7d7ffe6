package ad.loader2

import ad.AdPoolManager
import app.ad.pool.controller.AdController
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.ConcurrentLinkedQueue
import queue.ConcurrentQueueHolder

/**
 * Loads the ad of one ad place ([key]) for the requests queued on it (LoadQueue): a load ends as the ad SDK's
 * load task (ad/manager/callback/AdTask) ends one, LOAD_SUCCESS or LOAD_FAILED as the place has an ad ready
 * (in the pool or in the SDK), then LOAD_END, when the request takes its ad from the pool.
 */
internal class AdLoader(val key: String) {
    /** The requests queued on the place (AdRequest's pendingQueue). */
    val pendingQueue = ConcurrentQueueHolder<AdController>()

    val queue: ConcurrentLinkedQueue<AdController> get() = pendingQueue.queue

    // One queued request at a time, or all of them with bParallelLoad.
    fun fetchAd(bParallelLoad: Boolean) {
        do {
            val controller = queue.poll() ?: return
            val ready = AdPoolManager.instance.tryPrepare(controller.getSlot())
            controller.notifyStatus(if (ready) AdStatus.LOAD_SUCCESS else AdStatus.LOAD_FAILED)
            controller.notifyStatus(AdStatus.LOAD_END)
        } while (bParallelLoad)
    }
}
