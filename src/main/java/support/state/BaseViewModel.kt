package support.state

typealias BaseViewModel = app.ui.base3.BaseViewModel
