package app.core.mvvm.base.vm

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
