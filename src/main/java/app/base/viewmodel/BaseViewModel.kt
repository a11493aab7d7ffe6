package app.base.viewmodel

/** The screens' view model base under the name the tab container's view model imports. */
typealias BaseViewModel = app.ui.base3.BaseViewModel
