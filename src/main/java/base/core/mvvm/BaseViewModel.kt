package base.core.mvvm

typealias BaseViewModel = app.ui.base3.BaseViewModel
