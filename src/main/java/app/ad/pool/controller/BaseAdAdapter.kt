/*
 * Adapts a slot's config and info to AdController on top of RewardAdWrapper, which is built from
 * the slot's key. attach takes a pooled ad, copies its platform and eCPM into the config, and
 * copies the config's extras into the ad. A timeout reports ERROR, and clear cancels and releases
 * the held ad. Most accessors are aliases; for example, getRetryCount goes through getHeight and
 * retryLimit to the config's index.
 */
package app.ad.pool.controller

import app.ads.splash.impl.LogLevel
import ad.mediation.config.AdSlotConfig
import ad.mediation.config.AdSourceInfo
import app.log2.LogUtil
import app.ad.pool.core.entry.AdEntry
import app.ad.config.AdHelper
import ad.manager.callback.RewardAdWrapper
import app.crypto.StringCipher as ViewHelper
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher
import com.vellafen.apiimpl.ad.entity.AdStatus

abstract class BaseAdAdapter(
    private val controller: AdSlotConfig,
    private val adSlot: AdSourceInfo
) : RewardAdWrapper(adSlot.key), AdController {

    protected var currentAd: AdEntry? = null
        /**
         * The setter is renamed on the JVM so it does not clash with setCurrentAd(AdEntry?) below.
         */
        @JvmName("putCurrentAd") set

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringCipher.decode(byteArrayOf(), 32)
        }
    }

    override fun onTimeout() {
        super.onTimeout()
        // Logs the elapsed time, then dispatches ERROR with this reason string.
        var timeReason = ByteStringDecoder.decode(byteArrayOf(), 73)
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 130)).append(elapsedMillis())
        LogUtil.info(
            LogLevel.DEBUG,
            logTag,
            ViewHelper.buildDecoded(byteArrayOf(), 228, builder)
        )
        dispatchStatus(AdStatus.ERROR, timeReason)
    }

    /**
     * Only releases the held ad; currentAd keeps its reference.
     */
    open fun clear() {
        cancel()
        currentAd?.release()
    }

    override fun getSlot(): AdSourceInfo {
        return slotInfo()
    }

    open fun slotInfo(): AdSourceInfo {
        return adSlot
    }

    open fun getController(): AdSlotConfig {
        return controller
    }

    override fun attach(ad: AdEntry?) {
        LogUtil.info(
            LogLevel.DEBUG,
            ByteStringDecoder.decode(byteArrayOf(), 55),
            ByteStringDecoder.decode(byteArrayOf(), 157) + ad?.adId
        )
        // A null ad is stored as well; only a non-null ad cancels and updates the config.
        currentAd = ad
        ad?.let {
            cancel()
            val adParam = it.adParam
            val config = getController()
            if (adParam != null) {
                // The config takes the ad's source and eCPM, and each config extra is written into
                // the ad, so both sides carry the same values.
                config.source = AdHelper.parseAdSource(adParam.platformName)
                config.ecpm = adParam.ecpm
                val extras = config.extras
                if (extras != null) {
                    for ((key, value) in extras) {
                        adParam.setExtraInfo(key, value)
                    }
                }
            }
        }
    }

    // What a request does: start loading (load), end (onFinish); its time-out and retry limit.
    abstract fun start()

    override fun load() = start()

    open fun onFinish() = clear()

    // The time-out and retry limit, under both names the requests give them by (AdRequest: timeout, retryLimit).
    open val timeout: Int get() = getController().count

    /**
     * For example, a config with count 5000 and index 3 gives timeout and getWidth 5000, and gives
     * 3 through retryLimit, getHeight and getRetryCount.
     */
    open val retryLimit: Int get() = getController().index

    open fun getWidth(): Int = timeout

    open fun getHeight(): Int = retryLimit

    // The place and its config under AdRequest's names.
    open val placement: AdSourceInfo get() = slotInfo()

    open val slotConfig: AdSlotConfig get() = getController()

    /** Takes [ad] as the request's ad (attach). */
    open fun setCurrentAd(ad: AdEntry?) = attach(ad)

    /** Reports [status] to the request's listener (dispatchStatus). */
    fun reportStatus(status: AdStatus, msg: String = "") = dispatchStatus(status, msg)

    override fun getRetryCount(): Int = getHeight()

    override fun getPriority(): Int = getController().priority

    open fun getData(): AdSlotConfig = getController()

    override fun notifyStatus(status: AdStatus, msg: String) {
        dispatchStatus(status, msg)
    }
}
