package app.lottery.ui

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** Holds the lottery dial for the callbacks that act on it (LotteryRefreshCaller, the status and wallet observers). */
class LotteryFragmentHolder(@JvmField val fragment: LotteryFragment) {
    val lotteryFragment: LotteryFragment get() = fragment
}

typealias ToolsFragmentHost = LotteryFragmentHolder
typealias AdLoadingViewModelHolder = LotteryFragmentHolder

