package app.ui.dialog

// The dialog base under the name the video preview uses (same package): app.common.widget.base.dialog.BaseFragment.
typealias BaseFragment = app.common.widget.base.dialog.BaseFragment
