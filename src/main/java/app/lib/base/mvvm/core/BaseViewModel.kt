package app.lib.base.mvvm.core

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
