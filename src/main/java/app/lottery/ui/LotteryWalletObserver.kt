/*
 * Updates the wallet's gold display from the tag of a pending animation state.
 */
package app.lottery.ui

import lifecycle.animation.AnimationState
import app.modules.feature.lottery.databinding.LotteryBinding
import app.support.lang.extensions.text.number.parseFloatOrNull
import lib.observe.DataObserver

internal class LotteryWalletObserver<T>(
    private val holder: AdLoadingViewModelHolder,
) : DataObserver<T> {
    override fun onChanged(value: T) {
        value as AnimationState
        // A null or unparsable tag shows 0 gold; non-pending states change nothing.
        if (value.isPending) {
            (holder.lotteryFragment.viewModelHolder as LotteryBinding).walletView.setUserGold(
                value.tag?.parseFloatOrNull() ?: 0f
            )
        }
    }
}
