/*
 * Reacts to lottery animation state changes by counting spins and handing out prizes. Each running
 * state logs and increments lotteryCount. When a spin ends with the count at exactly 5, the count
 * resets to 0 and an ad is shown before any prize. For example, five running states followed by an
 * end trigger the ad, and the sixth spin starts counting from 1 again. Any other end requests the
 * prize at once.
 */
package app.lottery.ui

import app.dialog.listener.AdLoader
import app.modules.feature.common.award.result.AwardResultHelper
import app.modules.feature.common.helper.ConsoleListFragment
import app.ui.feedback.ToastHelper
import lifecycle.animation.AnimationState
import app.modules.feature.lottery.R
import app.crypto.StringCipher as ByteStringDecoder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import lib.observe.DataObserver
import app.crypto.StringCipher as StringDecoder

internal class LotteryStatusObserver<T>(
    private val fragment: ToolsFragmentHost,
) : DataObserver<T> {
    override fun onChanged(status: T) {
        // Any value that is not an AnimationState throws ClassCastException here.
        status as AnimationState
        if (status.isRunning) {
            LotteryFragment.getLoggerFor(fragment.lotteryFragment).log(ByteStringDecoder.decode(byteArrayOf(), 233))
            fragment.lotteryFragment.lotteryCount++
        } else if (status.isEnded) {
            LotteryFragment.getLoggerFor(fragment.lotteryFragment).log(StringDecoder.decode(byteArrayOf(), 106))
            fragment.lotteryFragment.apply {
                if (lotteryCount == 5) {
                    lotteryCount = 0
                    // The ad callback is wrapped in AdStatusForwarder and reacts only to status
                    // ordinals 3, 6 and 7.
                    AdLoader.showAd(ByteStringDecoder.decode(byteArrayOf(), 181), childFragmentManager, AdStatusForwarder(object : (AdStatus) -> Unit {
                        override fun invoke(adStatus: AdStatus) {
                            when (adStatus.ordinal) {
                                3 -> {
                                    ConsoleListFragment.handleAdStatus()
                                }
                                6 -> {
                                    // With no lotteryResult, this status grants nothing.
                                    lotteryResult?.let {
                                        handlePrizeRequest(it.weight, AwardResultHelper.getInstance().buildParams())
                                    }
                                }
                                7 -> {
                                    // Ordinal 7 shows the award error string as a toast.
                                    val err = getString(R.string.get_award_err)
                                    ToastHelper.show(err)
                                }
                                else -> {
                                    // ignore
                                }
                            }
                        }
                    }))
                } else {
                    // A null lotteryResult skips the prize request.
                    lotteryResult?.let {
                        handlePrizeRequest(it.weight, AwardResultHelper.getInstance().buildParams())
                    }
                }
            }
        }
    }
}
