package app.dialog.databinding

// The reward dialogs' bindings under the names their listeners give them.
typealias WithdrawCashBinding = app.common.base.core.databinding.WithdrawCashBinding
typealias MoneyTaskBinding = app.lib.common.core.databinding.LibcommonDialogMoneyTaskBinding
typealias CountdownBinding = app.feature.common.libcommon.databinding.CountdownDialogBinding
typealias RedPacketBinding = app.common.core.ui.databinding.DialogRedPacketBinding
