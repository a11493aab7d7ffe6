package app.dialog.click

import app.dialog.databinding.CountdownBinding

// The gold countdown dialog (lib_common's CleanupItem) under the names its helpers give it.
typealias CleanupItem = app.feature.common.libcommon.dialog.CleanupItem
typealias CountdownDialog = app.feature.common.libcommon.dialog.CleanupItem
typealias LotteryRedPacketFragment = app.feature.common.libcommon.dialog.CleanupItem

// Its confirm button under the name the reward click listener reads.
val CountdownBinding.imageView get() = confirmButton
