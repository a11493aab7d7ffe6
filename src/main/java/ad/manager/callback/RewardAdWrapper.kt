/*
 * Receives reward-ad callbacks from the ad SDK. Each one is logged with the time since the wrapper
 * was created and turned into an AdStatus for dispatchStatus, so every status reaches the main
 * thread. Clicks, shows, rewards and closes map one to one, and a timeout becomes ERROR with a
 * message. Both show-failure paths are skipped while showFailedFlag is set.
 */
package ad.manager.callback

import app.sdk.ad.callback.AdError
import app.sdk.ad.callback.listener.AdSdkListener
import app.ads.splash.impl.LogLevel
import app.crypto.StringCipher as ByteStringDecoder
import app.crypto.StringCipher as StringDecoder
import app.log2.LogUtil
import app.crypto.StringCipher as BuilderText
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

open class RewardAdWrapper(val placementId: String) : AdWrapperBase(), AdSdkListener {
    /**
     * The tag is a fixed prefix, the placement id and a closing bracket, so log lines from
     * different placements can be told apart.
     */
    val logTag = ByteStringDecoder.decode(byteArrayOf(), 210) + placementId + "]"

    /**
     * Counterpart of onAdShowFailed for callers holding a non-null error; it applies the same
     * showFailedFlag check.
     */
    fun reportShowFailure(error: AdError) {
        LogUtil.info(LogLevel, logTag, ByteStringDecoder.decode(byteArrayOf(), 224) + elapsedMillis() + ByteStringDecoder.decode(byteArrayOf(), 17) + error.message())
        if (!showFailedFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdRewarded(param: ADParam) {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 210, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 163)).append(elapsedMillis())))
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onAdShown(param: ADParam) {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 175, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 80)).append(elapsedMillis())))
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onAdShowFailed(param: ADParam, error: AdError?) {
        // When error is null, error?.message() is null and StringBuilder.append writes the text
        // "null" into the log line.
        LogUtil.info(LogLevel, logTag, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 88)).append(elapsedMillis()).append(StringDecoder.decode(byteArrayOf(), 18)).append(error?.message()).toString())
        if (!showFailedFlag.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onAdClosed(param: ADParam) {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 153, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 9)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLOSE)
    }

    override fun onTimeout() {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 221, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 114)).append(elapsedMillis())))
        dispatchStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 104))
    }

    /**
     * Gives the same CLOSE status as onAdClosed, but forwards the caller's message instead of the
     * empty default.
     */
    fun reportClose(s: String) {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 25, StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 17)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLOSE, s)
    }

    override fun onAdClick(param: ADParam) {
        LogUtil.info(LogLevel, logTag, BuilderText.decodeTo(byteArrayOf(), 178, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 104)).append(elapsedMillis())))
        dispatchStatus(AdStatus.CLICK)
    }

    /**
     * With mask 1 the fixed message replaces s. With mask 0 and s null, an empty string is passed.
     * marker is never read.
     */
    companion object {
        /** reportClose with its default message (bit 1 of [mask]), in the form its Java callers name it. */
        @JvmStatic
        fun `reportClose$default`(wrapper: RewardAdWrapper, s: String?, mask: Int, marker: Any?) =
            wrapper.reportClose(if (mask and 1 != 0) StringDecoder.decode(byteArrayOf(), 17) else s.orEmpty())
    }
}
