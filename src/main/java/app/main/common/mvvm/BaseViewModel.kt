package app.main.common.mvvm

typealias BaseViewModel = app.ui.base3.BaseViewModel
