package app.module.scenes.ui.landing

typealias ScenesViewModelFactory = app.scenes.ad.loading.ViewModelFactory
