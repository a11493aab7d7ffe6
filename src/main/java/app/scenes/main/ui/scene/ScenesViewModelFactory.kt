package app.scenes.main.ui.scene

typealias ScenesViewModelFactory = app.scenes.ad.loading.ViewModelFactory
