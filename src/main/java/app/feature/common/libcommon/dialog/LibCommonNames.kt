package app.feature.common.libcommon.dialog

// The reward dialogs' base under the name this package gives it.
typealias BaseBindingDialogFragment<B> = app.dialog.click.BaseBindingDialogFragment<B>
