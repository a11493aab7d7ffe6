package app.dialog.databinding

typealias RewardDialogBinding = app.common.core.ui.databinding.FragmentGiftBigDialogBinding
