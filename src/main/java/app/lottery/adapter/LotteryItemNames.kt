package app.lottery.adapter

import app.lottery.core.ui.main.model.LotteryConfig.LotteryItem

// LotteryItem's claimed flag in the form the adapter reads.
val LotteryItem.isClaimed: Boolean get() = claimed
