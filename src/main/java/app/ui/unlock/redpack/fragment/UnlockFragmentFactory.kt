/*
 * Builds the unlock red-pack fragment for a flow request and sets how it is launched.
 * createFragment gives the fragment two decoded ad unit ids. It also attaches AdStatusReporter,
 * which sends status events tagged with the flow path's param, and the shared AdStatusLogger,
 * which tracks events without a param. bindViewModel then sets the launch to be centered, to use
 * one transition animation for all four slots and to be singleTop.
 */
package app.ui.unlock.redpack.fragment

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.Fragment
import app.download.model.Callback2
import app.callback.Action
import app.diagnostics.util.AnalyticsDispatcher
import app.adconfig.NewsConfig
import app.flow.path.handler.FlowRouter
import app.flow.path.handler.FragmentFactory
import app.router3.LaunchBuilder
import app.crypto.StringCipher as StringDecoder
import app.lib.base.ui.fragment.binding.AlbumGuideConstants
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * Undoes the chained XOR from the given last index down to 1, then applies the key to the first byte.
 */
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // It walks backwards so each byte is XORed with a predecessor that is still encoded; for
    // example, [5, 6] with lastIndex 1 becomes [5, 3], and then byte 0 is XORed with the key.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}

class UnlockFragmentFactory(private val host: FlowRouter.FlowRequest) : FragmentFactory {

    /**
     * It is a single shared instance with no state, so every fragment can reuse it; ordinals 3 and
     * 4 each track one event, and null or other statuses do nothing.
     */
    private object AdStatusLogger : Callback2<AdStatus> {

        override fun accept(status: AdStatus?) {
            when (status?.ordinal) {
                3 -> {
                    AnalyticsDispatcher.trackEvent(decodeChained(byteArrayOf(), 14, 88))
                }

                4 -> {
                    AnalyticsDispatcher.trackEvent(decodeChained(byteArrayOf(), 15, 159))
                }

                else -> {

                }
            }
        }

    }

    /**
     * It is created per fragment so each event carries the param of this request's flow path;
     * ordinal 4 dispatches three events in a fixed order.
     */
    private class AdStatusReporter(private val path: FlowPath) : Callback2<AdStatus> {

        override fun accept(status: AdStatus?) {
            when (status?.ordinal) {
                3 -> {
                    AnalyticsDispatcher.dispatchEvent(decodeChained(byteArrayOf(), 11, 117), path.param)
                }

                6 -> {
                    AnalyticsDispatcher.dispatchEvent(decodeChained(byteArrayOf(), 18, 110), path.param)
                }

                4 -> {
                    AnalyticsDispatcher.dispatchEvent(StringDecoder.decodeText22(), path.param)
                    AnalyticsDispatcher.dispatchEvent(StringDecoder.decodeText11(), path.param)
                    AnalyticsDispatcher.dispatchEvent(StringDecoder.decodeText16(), path.param)
                }

                else -> {

                }
            }
        }

    }

    /**
     * The channel argument is ignored; only the host request shapes the result.
     */
    override fun createFragment(
        @Suppress("UNUSED_PARAMETER") channel: NewsConfig.Channel, param: Action
    ): Fragment {
        val mainUnitId = decodeChained(byteArrayOf(), 8, 78)
        val secondaryUnitId = decodeChained(byteArrayOf(), 9, 131)
        // These fields must be set here, before the fragment's view is created, because
        // onViewCreated reads them to start both ad loads.
        val fragment = UnlockRedPackFragment().apply {
            arguments = Bundle()
            primaryText = mainUnitId
            secondaryText = secondaryUnitId
            primaryStatusObserver = AdStatusReporter(this@UnlockFragmentFactory.host.toFlowPath())
            secondaryStatusObserver = AdStatusLogger
        }
        return fragment
    }

    /**
     * Applies the same transition animation to all four animation slots, and sets singleTop so an
     * instance already on top is reused.
     */
    override fun bindViewModel(request: LaunchBuilder) {
        request.apply {
            gravity = Gravity.CENTER
            setAnimations(
                AlbumGuideConstants.transitionAnim(),
                AlbumGuideConstants.transitionAnim(),
                AlbumGuideConstants.transitionAnim(),
                AlbumGuideConstants.transitionAnim()
            )
            singleTop = true
        }
    }

}
