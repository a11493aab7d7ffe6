package app.lottery.ui

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

/** Holds the lottery dial for the callbacks that act on it (LotteryRefreshCaller). */
class LotteryFragmentHolder(@JvmField val fragment: LotteryFragment)
