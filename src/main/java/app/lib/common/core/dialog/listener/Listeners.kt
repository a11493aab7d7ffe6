package app.lib.common.core.dialog.listener

// The money task dialog's button listeners under the names the dialog gives them.
typealias ActionClickListener = app.dialog.click.vest.MoneyTaskAdClickListener
typealias CloseClickListener = app.dialog.click.vest.MoneyTaskDismissListener
