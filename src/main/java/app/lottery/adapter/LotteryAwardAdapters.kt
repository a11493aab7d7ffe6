package app.lottery.adapter

import app.lottery.core.ui.main.model.LotteryConfig.LotteryItem

/** The adapter over a read-only list of prizes (the dial's): the list itself where it can change, else a copy. */
fun LotteryAwardAdapter(data: List<LotteryItem>): LotteryAwardAdapter =
    LotteryAwardAdapter((data as? MutableList<LotteryItem>) ?: data.toMutableList())
