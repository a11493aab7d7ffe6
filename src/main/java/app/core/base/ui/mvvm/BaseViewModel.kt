package app.core.base.ui.mvvm

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
