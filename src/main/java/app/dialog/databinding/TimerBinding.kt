package app.dialog.databinding

typealias TimerBinding = app.common.core.ui.databinding.FragmentLotteryRedPacketSucBinding
