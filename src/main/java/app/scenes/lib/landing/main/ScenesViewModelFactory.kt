package app.scenes.lib.landing.main

typealias ScenesViewModelFactory = app.scenes.ad.loading.ViewModelFactory
