package app.clean.base.mvvm.page

typealias BaseViewModel = app.ui.databinding.base.ViewModelHolder
