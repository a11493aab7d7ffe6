package app.scenes.framework.mvvm.base

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
