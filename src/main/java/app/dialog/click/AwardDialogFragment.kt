package app.dialog.click

// The lottery's gold award: the gold countdown dialog.
typealias AwardDialogFragment = app.feature.common.libcommon.dialog.CleanupItem
