package app.modules.feature.lottery.databinding

typealias LotteryBinding = com.mc.cpyr.module_lottery.databinding.LotteryBinding
