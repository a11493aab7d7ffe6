/*
 * Wraps one ad request for a slot config and source and reports each AdStatus sent to onDispatch
 * as an AdResult to the optional callback. start arms a 60000 timer and hands the task to
 * LoadQueue. Ordinals 8 to 11 finish the task, and ordinal 4 attaches a pooled ad if needed and
 * reports LOAD_END. Any other status is only forwarded and leaves the task running.
 */
package ad

import com.vellafen.apiimpl.ad.entity.AdStatus

import ad.loader2.LoadQueue
import app.ad.pool.core.entry.AdEntry as NativeAdAdapter
import app.ad.feed.model.AdResult
import app.ad.pool.controller.BaseAdAdapter
import app.ads.splash.impl.LogLevel as AdManager
import app.download.model.Callback2
import app.log2.LogUtil
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo

class AdRequestTask(
    @JvmField val data: AdSlotConfig,
    @JvmField val slot: AdSourceInfo,
    @JvmField val callback: Callback2<AdResult<AdSlotConfig>>?
) : BaseAdAdapter(data, slot) {
    /**
     * Log tag made of a fixed prefix, then the slot key and a closing bracket.
     */
    @JvmField val tag: String = "${oOOo0.oO000o0o.O0o0o.oOoo0oOO(byteArrayOf(), 125)}${slot.key}]"

    override fun getWidth(): Int = data.count

    override fun getHeight(): Int = data.index

    override fun onFinish() {
        super.onFinish()
    }

    override fun start() {
        this.startTimer(60000)
        LoadQueue.getInstance().enqueue(this)
    }

    override fun onDispatch(status: AdStatus, detail: String) {
        // Matches on ordinal, so reordering the AdStatus constants changes which branch a status
        // takes.
        when (status.ordinal) {
            8, 9, 10, 11 -> {
                // The task is finished before the callback runs; if toApiStatus gives null, the
                // return skips the report but the finish has already happened.
                super.onFinish()
                this.callback?.accept(AdResult(this.data, status.toApiStatus() ?: return, detail))
            }
            // Load finished: attach a pooled ad if none is set, then report LOAD_END.
            4 -> {
                var value: NativeAdAdapter?
                var detail = ""
                var isValid = true
                // With an ad already attached, isValid stays true and detail stays empty.
                if (this.currentAd == null) {
                    value = AdPoolManager.getInstance().obtainAd(this.slot)
                    if (value == null) {
                        isValid = false
                        detail = "${oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 113)}${this.slot.key}]"
                    } else {
                        this.attach(value)
                    }
                }
                val builder = StringBuilder()
                    .append(oOOOooOO.oOOOooOO.o0ooO0Oo.O0o0o.O0o0o.O0o0o.O0o0o(byteArrayOf(), 153)).append(isValid)
                LogUtil.info(
                    AdManager, tag,
                    oOOOooOO.oOOOooOO.oOO00oo.O0o0o.O0o0o.ooO00ooO(byteArrayOf(), 137, builder, detail)
                )
                // LOAD_END is reported even when the pool had no ad; only isValid in the log and
                // the detail text tell the two cases apart. Here finishing comes after the
                // callback, the reverse of the 8 to 11 branch.
                AdStatus.LOAD_END.toApiStatus()?.let { this.callback?.accept(AdResult(this.data, it, detail)) }
                super.onFinish()
            }
            else -> {
                // Other statuses reach the callback without finishing the task; a null API status
                // drops the report.
                this.callback?.accept(AdResult(this.data, status.toApiStatus() ?: return, detail))
            }
        }
    }

    override fun getSlot(): AdSourceInfo = this.slot

    override fun getData(): AdSlotConfig = this.data
}
