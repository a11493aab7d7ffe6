package app.dialog.click

// The dialogs under the names their listeners give them.
typealias TimerDialog = RedPacketSuccessDialog

// GiftBigDialog's binding and overlay under the names its listeners read.
val app.dialog.databinding.RewardDialogBinding.btnConfirm get() = confirmButton
val GiftBigDialog.lazyViewModel get() = viewModel
