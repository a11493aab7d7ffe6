package com.vellafen.apiimpl.ad

import ad.AdRequestTask
import ad.loader2.LoadQueue
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import app.ad.feed.model.AdResult
import app.download.model.Callback2
import app.ui.state.view.ViewFactory
import app.view.host.HostListener
import app.view.host.ViewHost

/**
 * One ad of a place put into a host, as AdLoader.resolve hands it out: it requests the place's ad
 * through the ad pool ([AdRequestTask], under the config's time-out), which reports each status to
 * the callback. A holder binds it again to its host and views; close ends the request and the host.
 */
class AdSession(
    private val config: AdSlotConfig,
    item: AdSourceInfo,
    callback: Callback2<AdResult<AdSlotConfig>>,
) : HostListener {
    private val request = AdRequestTask(config, item, callback)
    private var host: ViewHost? = null

    fun start(host: ViewHost, fallback: ViewFactory?, parent: ViewFactory?) {
        bind(host, fallback, parent)
        request.startTimer(config.timestamp)
        LoadQueue.getInstance().enqueue(request)
    }

    override fun onPreShow(host: ViewHost, previous: ViewFactory?, current: ViewFactory?) = bind(host, previous, current)

    override fun onShow(host: ViewHost, factory: ViewFactory) = bind(host, factory, config.parent)

    // Drawing a loaded ad (ad/nativead's NativeAdAdapter) is not in the build: nothing is shown.
    private fun bind(host: ViewHost, fallback: ViewFactory?, parent: ViewFactory?): Boolean {
        this.host = host
        config.fallback = fallback
        config.parent = parent
        return false
    }

    /** Reports a status of the request (and its message), as the request's own steps do. */
    fun updateStatus(status: com.vellafen.apiimpl.ad.entity.AdStatus, message: String) = request.notifyStatus(status, message)

    override fun close() {
        request.onFinish()
        host?.close()
        host = null
    }
}
