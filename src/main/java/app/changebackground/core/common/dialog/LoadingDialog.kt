package app.changebackground.core.common.dialog

// The loading dialog under the name the background edit page imports.
typealias LoadingDialog = app.ui.dialog3.LoadingDialog
