package app.lib.common.core.dialog

// The reward dialogs' base under the name the money task dialog gives it.
typealias BaseDialog<B> = app.dialog.click.BaseBindingDialogFragment<B>
